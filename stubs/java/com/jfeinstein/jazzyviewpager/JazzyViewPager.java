// Stand-in for the JazzyViewPager library (com.jfeinstein.jazzyviewpager), which is not on Maven.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that layouts can name. The tree only inflates it and uses the ViewPager API, so the
 * page transition effects of the library are not reproduced here.
 */
public class JazzyViewPager extends ViewPager {
    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
