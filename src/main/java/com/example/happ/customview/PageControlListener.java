/*
 * Adapts screen-change events to a PageControlView, passing each new position to updateIndicators
 * so its indicators follow the page.
 */
package com.example.happ.customview;

class PageControlListener implements OnScreenChangeListener
{

	final PageControlView pageControl;

	PageControlListener(PageControlView pageControl)
	{

		this.pageControl = pageControl;
	}

	@Override
	public void onPageChanged(int currentPosition)
	{
		pageControl.updateIndicators(currentPosition);
	}

}
