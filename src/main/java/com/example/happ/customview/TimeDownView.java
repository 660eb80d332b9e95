/*
 * Shows a countdown of days, hours, minutes and seconds in four text views inflated from a layout.
 * setTimes loads the starting values. The countdown starts when this view is run or posted as a
 * Runnable, and each run subtracts one second and writes all four numbers to the views.
 */
package com.example.happ.customview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.happ.R;

public class TimeDownView extends RelativeLayout implements Runnable{

	//天、时、分、秒
	private long days;
	private long hours;
	private long minutes;
	private long seconds;
	private int[] times;
	private Paint paint;
	private TextView dayView,hourView,minuteView,secondView;
	
	private boolean running = false;
	
	public TimeDownView(Context context) {
		super(context);
		initViews(context);
	}

	public TimeDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public TimeDownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	


	private void initViews(Context context){
		
		View.inflate(context, R.layout.timedown_layout, this);
		
		dayView = (TextView)findViewById(R.id.timedown_day);
		hourView = (TextView)findViewById(R.id.timedown_hour);
		minuteView = (TextView)findViewById(R.id.timedown_min);
		secondView = (TextView)findViewById(R.id.timedown_second);
		
		paint = new Paint();
		
	}
	
	private void countDown(){
		
		// Borrows down the units when seconds drop below zero; for example, 1 day 0:00:00 becomes
		// 0 days 23:59:59.
		seconds--;
		if(seconds < 0){
			minutes--;					
			seconds = 59;
			
			if(minutes < 0){
				minutes = 59;
				hours--;
				
				if(hours < 0){
					hours = 23;
					days --;
				}
				
			}
			
		}
		
	}
	
	public boolean isRunning(){
		return running;
	}
	public int[] getTimes(){
		return times;
	}

	@Override
	public void run() {

		running = true;
		countDown();

		
		String txt = "还剩"+days+"天"+hours+"小时"+minutes+"分钟"+seconds+"秒";
		
		dayView.setText(days +"");
		hourView.setText(hours +"");
		minuteView.setText(minutes +"");
		secondView.setText(seconds +"");		
		
		// Each run schedules the next one 1000 ms later, until the countdown reaches zero.
		if (days > 0 || hours > 0 || minutes > 0 || seconds > 0) {
			postDelayed(this, 1000);
		} else {
			running = false;
		}
	}

	public void setRun(boolean run) {
		// run does not read this flag; it stops rescheduling only when the count reaches zero.
		running = run;
	}

	public void setTimes(int[] aTimes){
		// Expects at least four entries in the order days, hours, minutes, seconds; a shorter
		// array throws.
		times = aTimes;
		days = times[0];
		hours = times[1];
		minutes = times[2];
		seconds = times[3];
	}
	

}
