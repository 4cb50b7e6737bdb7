/*
 * Builds request parameters from any object by reflection. For each field declared on the object's
 * own class, it calls the public no-argument getter named "get" plus the capitalised field name
 * and stores the result under the field name. Reflection errors are printed and that field is left
 * out.
 */
package com.lorvelix.http;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ModelUtil {

    public static RequestParams getRequestParamsFromObject(Object object, String urlString) {
        RequestParams params = new RequestParams();
        if(object!=null){
            Class<?> objClass = object.getClass();
            // getDeclaredFields excludes inherited fields, so fields declared only in a superclass
            // are not sent even when their getters exist.
            Field[] fields = objClass.getDeclaredFields();
            if(fields!=null){
                for (int i = 0; i < fields.length; i++) {
                    Field field = fields[i];
                    String fieldName = field.getName();
                    Method method = null;
                    Object valueObject = null;
                    // A field named token gives getToken. A field named isOpen needs getIsOpen,
                    // because is-style getters are not tried.
                    String methodName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                    try {
                        try{
                            method = objClass.getMethod(methodName);
                        }catch (NoSuchMethodException e) {
                            // Fields without a matching public getter are skipped silently.
                            continue;
                        }
                        valueObject = method.invoke(object);
                        // File values become file parts for upload. If the file is missing, the
                        // error is printed and the field is left out.
                        if (valueObject instanceof File) {
                            try {
                                params.put(fieldName, (File) valueObject);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (valueObject != null) {
                                params.put(fieldName, String.valueOf(valueObject));
                            } else {
                                params.put(fieldName, (String) null);
                            }
                        }
                    }  catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        return params;
    }


}
