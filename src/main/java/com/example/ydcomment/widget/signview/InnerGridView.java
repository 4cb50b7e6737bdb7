/*
 * A GridView that measures its height with a very large AT_MOST bound, so it reports the full
 * height of its content instead of scrolling inside a parent.
 */
package com.example.ydcomment.widget.signview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class InnerGridView extends GridView {

    public InnerGridView(Context context) {

        super(context);

    }



    public InnerGridView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }



    public InnerGridView(Context context, AttributeSet attrs, int

            defStyleAttr) {

        super(context, attrs, defStyleAttr);

    }



    /**
     * The bound is Integer.MAX_VALUE shifted right by 3 because MeasureSpec keeps the mode in the
     * top two bits, so the size must fit in the low 30.
     */
    @Override

    public void onMeasure(int widthMeasureSpec, int

            heightMeasureSpec) {



        // 让高度按全部内容展开，以便嵌套在滚动容器中
        int expandSpec = View.MeasureSpec.makeMeasureSpec(

                Integer.MAX_VALUE >> 3, View.MeasureSpec.AT_MOST);



        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
