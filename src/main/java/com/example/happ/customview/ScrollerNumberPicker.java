/*
 * A vertical wheel of city names drawn directly on a canvas. setData stores the city list and
 * initItems turns it into PickerItem rows stacked by offset. A drag shifts every item by the
 * distance from the touch-down point. On release, a fast, long swipe starts a fling thread; any
 * other release goes to finishScroll, which reports the centred item and starts a settle thread.
 * Redraws are requested by posting MSG_UPDATE to the handler. The listener hears onValueScrolled
 * while dragging and onValueChanged when a position settles.
 */
package com.example.happ.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.happ.R;
import com.example.happ.model.CityInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScrollerNumberPicker extends View {
	/*** 默认显示个数 */
	private static final int DEFAULT_VISIBLE_COUNT = 5;
	/**
	 * 宽度
	 */
	float viewWidth;
	/**
	 * 内容高度
	 */
	float contentHeight;
	// 是否正在触摸滚动
	private boolean scrolling = false;
	/** 子项集合 */
	List<PickerItem> items = new ArrayList<PickerItem>();
	/**选择改变监听器*/
	NumberPickerListener selectListener;
	/**更新事件*/
	static final int MSG_UPDATE = 1;
	/**城市列表*/
	private List<CityInfo> cityList = new ArrayList<CityInfo>();
	/**触点*/
	private int touchDownY;
	/**点击时间*/
	private long downTime = 0l;
	/**点击时长*/
	private long clickDuration = 200;
	/**快速滑动距离阈值*/
	private int touchSlop = 100;
	/**线条颜色*/
	private int lineColor = 0xffcccccc;
	/**画笔*/
	private Paint linePaint;
	/**文字大小*/
	float textSize = 12;
	/**选中文字大小*/
	float selectedTextSize = 14;
	/** 高度 */
	int itemHeight = 30;
	/** 显示数量 */
	private int visibleCount = 7;
	/**文字颜色*/
	int textColor = 0xff000000;
	/**高亮颜色*/
	int highlightColor = 0xffff0000;
	/**渐变高度*/
	private float gradientHeight = 48;
	/** 使能 */
	private boolean scrollEnabled = true;
	/** 是否自动调整 */
	private boolean autoAdjust = false;
	/** 是否正在更新 */
	private boolean updating = false;

	/**
	 * Receives the MSG_UPDATE messages posted by applyOffset, finishScroll and setOffsetAll.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PickerHandler(this);

	public ScrollerNumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
		initItems();
	}

	public ScrollerNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
		initItems();
	}

	/**
	 * Without attributes the field defaults stay: 7 rows of height 30. contentHeight is set only
	 * in readAttributes, so here it stays 0.
	 */
	public ScrollerNumberPicker(Context context) {
		super(context);
		initItems();
	}

	// * 读取属性 */
	private void readAttributes(Context context, AttributeSet attrs) {
		// Defaults here differ from the field initialisers (itemHeight 25, line colour black).
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.NumberPicker);
		// getDimension returns pixels as a float, and the cast truncates them; for example, 25.7
		// becomes 25.
		itemHeight = (int) typedArray.getDimension(R.styleable.NumberPicker_unitHight, 25);

		textSize = typedArray.getDimension(R.styleable.NumberPicker_normalTextSize, 12);
		selectedTextSize = typedArray.getDimension(R.styleable.NumberPicker_selecredTextSize, 14);
		visibleCount = typedArray.getInt(R.styleable.NumberPicker_itemNumber, 7);
		textColor = typedArray.getColor(R.styleable.NumberPicker_normalTextColor, 0xFF000000);
		highlightColor = typedArray.getColor(R.styleable.NumberPicker_selecredTextColor, 0xffff0000);
		lineColor = typedArray.getColor(R.styleable.NumberPicker_lineColor, 0xff000000);
		gradientHeight = typedArray.getDimension(R.styleable.NumberPicker_maskHight, 48);
		// The noEmpty attribute feeds autoAdjust. That flag lets snapToItem realign the rows when
		// no item is centred after a release.
		autoAdjust = typedArray.getBoolean(R.styleable.NumberPicker_noEmpty, false);
		scrollEnabled = typedArray.getBoolean(R.styleable.NumberPicker_isEnable, true);
		// The TypedArray must not be read after recycle, so every read comes before it.
		typedArray.recycle();

		// 总高度 = itemHeight * 个数
		contentHeight = visibleCount * itemHeight;

	}

	/**
	 * 绘制选项
	 * 
	 * @param canvas
	 */
	private synchronized void drawItems(Canvas canvas) {
		// updating is true only while initItems rebuilds the list. Any exception ends drawing of
		// the remaining items for this frame.
		if (!updating) {
			try {
				for (PickerItem picItem : items) {
					picItem.draw(canvas);
				}
			} catch (Exception e) {
				// 忽略绘制异常
			}
		}
	}

	/**
	 * 启动滑动
	 * 
	 * @param dy
	 *            Y偏移
	 */
	private synchronized void startFling(int dy) {
		// Each fling gets a new thread. synchronized covers only creating and starting it, not the
		// task's work.
		new Thread(new ScrollToPositionTask(this, dy))
				.start();
	}

	// 绘制上下两条横线
	private void drawLines(Canvas canvas) {
		if (linePaint == null) {
			linePaint = new Paint();
			linePaint.setColor(lineColor);
			linePaint.setAntiAlias(true);
			linePaint.setStrokeWidth(1);
		}
		// itemHeight / 2 is integer division. With contentHeight 175 and itemHeight 25, the lines
		// fall at y 77.5 and 97.5.
		canvas.drawLine(0, contentHeight / 2 - itemHeight / 2 + 2, viewWidth,
				contentHeight / 2 - itemHeight / 2 + 2, linePaint);
		canvas.drawLine(0, (contentHeight) / 2 + itemHeight / 2 - 2, viewWidth,
				(contentHeight) / 2 + itemHeight / 2 - 2, linePaint);
	}

	// 绘制渐变蒙层
	private void drawGradients(Canvas canvas) {
		// fadeColor has a zero alpha byte, so each band runs from opaque light grey to fully
		// transparent.
		int fadeColor = 0xf2f2f2;
		// 绘制顶部的阴影部分
		LinearGradient lineGradient = new LinearGradient(0, 0, 0, gradientHeight,
				0xfff2f2f2, fadeColor, Shader.TileMode.MIRROR);
		// 生成渲染器
		Paint paint = new Paint();
		// Drawn last in onDraw, so these bands fade out the top and bottom gradientHeight of the
		// items.
		paint.setShader(lineGradient);
		canvas.drawRect(0, 0, viewWidth, gradientHeight, paint);

		// The bottom band mirrors the top one: transparent at contentHeight - gradientHeight and
		// opaque at contentHeight.
		LinearGradient lineGradient2 = new LinearGradient(0, (contentHeight)
				- gradientHeight, 0, contentHeight, fadeColor, 0xfff2f2f2, Shader.TileMode.MIRROR);
		// 生成渲染器
		Paint paint2 = new Paint();
		paint2.setShader(lineGradient2);
		canvas.drawRect(0, (contentHeight) - gradientHeight, viewWidth, contentHeight, paint2);
	}

	/**
	 * 滑动到指定位置
	 * 
	 * @param dy
	 */
	private synchronized void startScrollTo(int dy) {
		// Runs InertialScrollTask on its own thread with the centre distance that finishScroll
		// found.
		Thread scrollThread = new Thread(new InertialScrollTask(this,
				dy));
		scrollThread.start();
	}

	// 总偏移移动
	final void applyOffset(int dy) {
		// Same per-item call as moveItems, but the redraw is requested by posting a message.
		// Unlike invalidate, posting does not require the UI thread.
		for (PickerItem picItem : items) {
			picItem.setPendingOffset(dy);
		}
		Message message = new Message();
		message.what = MSG_UPDATE;
		handler.sendMessage(message);
	}

	// 平移所有项
	private void moveItems(int dy) {

		// onTouchEvent passes the distance from the touch-down point, not from the last move, so
		// each item receives the total drag so far.
		for (PickerItem picItem : this.items) {
			picItem.setPendingOffset(dy);
		}
		invalidate();
	}

	// 滚动停止
	final void finishScroll(int dy) {
		// maxoffset stays 0 when no item reports being centred, so the settle scroll then moves
		// nothing.
		int maxoffset = 0;
		// A downward drag searches from the first item; an upward or zero drag searches from the
		// last. Only the first centred item found is reported.
		if (dy > 0) {
			for (int i = 0; i < items.size(); i++) {

				if (items.get(i).isInCenter()) {
					maxoffset = (int) items.get(i).getCenterDistance();
					// 通知滚动变化事件
					if (selectListener != null) {
						selectListener.onValueChanged(items.get(i).value,
								items.get(i).id, items.get(i).text);
					}
					break;
				}
			}
		} else {
			for (int i = this.items.size() - 1; i >= 0; i--) {

				if (items.get(i).isInCenter()) {
					maxoffset = (int) items.get(i).getCenterDistance();
					if (selectListener != null) {
						selectListener.onValueChanged(items.get(i).value,
								items.get(i).id, items.get(i).text);
					}
					break;
				}
			}
		}

		// 移动所有的Items
		for (PickerItem picItem : this.items) {
			// The drag is committed with moveBy only after the centred item has been chosen. The
			// settle scroll then starts from there.
			picItem.moveBy(dy);
		}
		startScrollTo(maxoffset);
		Message message = new Message();
		message.what = MSG_UPDATE;
		handler.sendMessage(message);
	}

	// 设置总偏移
	private void setOffsetAll(int dy) {
		// Used by snapToItem and setDefault to move every item by one fixed amount.
		for (PickerItem picItem : this.items) {
			picItem.moveBy(dy);
		}
		Message message = new Message();
		message.what = MSG_UPDATE;
		handler.sendMessage(message);
	}

	// 通知移动
	private void notifyMoving() {
		// Reports every item that is centred, not just the first, on each move event.
		if (selectListener != null) {
			for (PickerItem item : items) {
				if (item.isInCenter()) {
					selectListener.onValueScrolled(item.value, item.id,
							item.text);
				}
			}

		}
	}

	final void snapToItem() {
		// Runs after every release but acts only when autoAdjust is on and no item is centred. If
		// the first item's centre distance is negative, all items shift by it; otherwise they
		// shift by the last item's distance. With an empty list, items.get(0) throws
		// IndexOutOfBoundsException.
		if (autoAdjust) {
			for (PickerItem item : items) {
				if (item.isInCenter()) {
					return;
				}
			}
			// 未居中的项需要Snap
			int firstPos = (int) items.get(0).getCenterDistance();
			if (firstPos < 0) {
				setOffsetAll(firstPos);
			} else {
				firstPos = (int) items.get(this.items.size() - 1)
						.getCenterDistance();
				setOffsetAll(firstPos);
			}

			for (PickerItem item : this.items) {
				if (item.isInCenter()) {
					if (selectListener != null) {
						selectListener.onValueChanged(item.value, item.id,
								item.text);
					}
					break;
				}
			}
		}
	}

	public String getItemText(int index) {
		// index must lie between 0 and getListSize() - 1; get throws for any other value.
		if (items == null) {
			return "";
		}
		return items.get(index).text;
	}

	// 初始化项
	private void initItems() {
		// value is the list position. id is the city id parsed as an int, so a non-numeric id
		// throws NumberFormatException. Offsets stack rows: 0, 25, 50 for itemHeight 25.
		updating = true;
		items.clear();
		for (int i = 0; i < cityList.size(); i++) {
			PickerItem item = new PickerItem(this);
			item.value = i;
			item.id = Integer.parseInt(cityList.get(i).getId());
			item.text = cityList.get(i).getCity_name();
			item.xPosition = 0;
			item.offset = i * itemHeight;

			items.add(item);
		}
		updating = false;
	}

	public boolean isScrolling() {
		return scrolling;
	}

	public boolean isScrollEnabled() {
		return scrollEnabled;
	}

	public int getListSize() {
		if (items == null) {
			return 0;
		}
		return items.size();
	}

	/** 获取选择项 */
	public int getSelected() {
		// Returns the list position of the first centred item, or -1 when the list is empty or
		// nothing is centred.
		for (PickerItem pi : items) {
			if (pi.isInCenter()) {
				return pi.value;
			}
		}
		return -1;
	}

	public String getSelectedText() {
		for (PickerItem pi : items) {
			if (pi.isInCenter()) {
				return pi.text;
			}
		}
		return "";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The call order sets the layering: lines at the bottom, items over them, gradient bands
		// on top.
		drawLines(canvas);
		drawItems(canvas);
		drawGradients(canvas);
	}



	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
							int bottom) {

		super.onLayout(changed, left, top, right, bottom);

	}



	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// getWidth reports the width from the last layout, so the first measure pass sees 0 and
		// keeps the parent's measured height. Later passes force the height to visibleCount *
		// itemHeight.
		viewWidth = getWidth();
		if (viewWidth != 0) {
			setMeasuredDimension(getWidth(), visibleCount * itemHeight);
			viewWidth = getWidth();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The event is still consumed while scrolling is disabled, so touches don't reach views
		// below.
		if (!this.scrollEnabled) {
			return true;
		}
		int y = (int) event.getY();
		switch (event.getAction()) {
			// 手指按下
			case MotionEvent.ACTION_DOWN:
				scrolling = true;
				touchDownY = (int) event.getY();
				downTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_UP:
				// offset is the absolute drag distance. A 150 ms release after 120 px flings; 150
				// ms after 80 px settles through finishScroll.
				int offset = y - touchDownY;
				if (offset <= 0) {
					offset *= -1;
				}
				if ((System.currentTimeMillis() - downTime) < clickDuration
						&& offset > touchSlop) {
					startFling(y - touchDownY);
				} else {
					finishScroll(y - touchDownY);
				}
				// snapToItem runs right after either branch, while a fling thread may still be
				// moving the items.
				snapToItem();
				scrolling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// 此处特殊处理为移动所有选项而不是整体移动
				moveItems(y - touchDownY);
				notifyMoving();
				break;
			default:
				break;
		}
		return true;
	}

	public void setData(List<CityInfo> cityList) {
		// The list is kept by reference and the items are rebuilt from it; null counts as empty.
		this.cityList = cityList != null ? cityList : new ArrayList<CityInfo>();
		initItems();
	}

	public void setDefault(int i) {
		if (this.items != null && this.items.size()>0) {
			// Shifts every item by item i's centre distance. i must be in range whenever the list
			// is non-empty, and an empty list applies a zero shift.
			setOffsetAll((int)this.items.get(i).getCenterDistance());
		} else {
			setOffsetAll(0);
		}
	}

	public void setEnable(boolean b) {
		this.scrollEnabled = b;
	}

	public void setOnSelectListener(NumberPickerListener listener) {
		this.selectListener = listener;
	}


}
