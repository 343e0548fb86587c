package com.common.library.widget.indicator;

import androidx.viewpager.widget.ViewPager;

/**
 * An interface for ViewPager indicators.
 *
 * @see ViewPager
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
	
}
