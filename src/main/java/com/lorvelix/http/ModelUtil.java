package com.lorvelix.http;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ModelUtil {

    /**
     * Only fields declared on the runtime class itself are read, not inherited ones. Each needs a
     * public no-arg getter. A null object gives empty params.
     */
    public static RequestParams getRequestParamsFromObject(Object objects, String urlString) {
        RequestParams params = new RequestParams();
        if(objects!=null){
            Class<?> objClass = objects.getClass();
            Field[] files = objClass.getDeclaredFields();
            if(files!=null){
                for (int i = 0; i < files.length; i++) {
                    Field file = files[i];
                    String getName = file.getName();
                    Method method = null;
                    Object valueObject = null;
                    // Field "openid" maps to "getOpenid". Boolean "isX" getters are not matched,
                    // so those fields are skipped.
                    String methodName = "get" + getName.substring(0, 1).toUpperCase() + getName.substring(1);
                    try {
                        try{
                            method = objClass.getMethod(methodName);
                        }catch (NoSuchMethodException e) {
                            // A field with no matching getter is left out of the params.
                            continue;
                        }
                        valueObject = method.invoke(objects);
                        if (valueObject instanceof File) {
                            try {
                                // If the file cannot be opened, the trace is printed and this
                                // field is omitted.
                                params.put(getName, (File) valueObject);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (valueObject != null) {
                                params.put(getName, String.valueOf(valueObject));
                            } else {
                                params.put(getName, (String) null);
                            }
                        }
                    }  catch (IllegalArgumentException e) {
                        // A reflection failure drops only this field; the loop goes on with the
                        // next one.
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
