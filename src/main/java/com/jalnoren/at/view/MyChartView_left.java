/*
 * Draws a line chart of double values against text labels on a pink canvas. A caller supplies
 * values and labels through setData, or through setListData and setListName. onDraw works out the
 * plot height once into bheight, which onSizeChanged clears. It then draws the grid rows, the
 * labels and optional vertical lines, maps each value to a Point with getpoints, and joins the
 * points with straight segments or curves depending on style. The label count decides how many
 * values are read, so the value list must hold at least that many entries.
 */
package com.jalnoren.at.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("ViewConstructor")
public class MyChartView_left extends View {

	private ArrayList<Double> listData;
	private ArrayList<String> listName;
	OnClickListener listener = null;

	/**
	 * Offset that getProcessData subtracts from every value; getMinAndMaxDataValue sets it to the
	 * data's truncated minimum.
	 */
	private double diffValue = 5;
	private int init_hight = 100;
	private LineStyle style = LineStyle.Line;	//线样式
	/**
	 * Replaced on each draw that has labels by the getpoints result, one point per label.
	 */
	private Point[] mPoints = new Point[100];
	private Point[] nPoints = new Point[1];
	private boolean isShowVLine;			//是否显示竖线
	private double max_y = 0;
	private int bheight = 0;		//绘图区高度（不含marginBottom）
	private int hLineNameCount = 0;		//横轴显示的名称数目
	/**
	 * Together with hLineStep this gives pjsize = hLineCount / hLineStep, the number of rows drawn
	 * and the divisor for row spacing; a zero pjsize makes onDraw throw ArithmeticException.
	 */
	private int hLineCount = 70;		//横轴线的数目
	private int hLineStep = 1;			//横轴步长
	/**
	 * Used directly as pixels in onDraw, unlike marginBottom, which goes through dip2px.
	 */
	private int marginTop = 15;			//画布上面的空白
	private int marginBottom = 35;		//画布底部的空白
	private int resBgid = 0;			//界面背景

	private Context context;

	public MyChartView_left(Context ct) {
		super(ct);
		this.context = ct;
	}

	public MyChartView_left(Context ct, AttributeSet attrs) {
		super(ct, attrs);
		this.context = ct;
	}

	public MyChartView_left(Context ct, AttributeSet attrs, int defStyle) {
		super(ct, attrs, defStyle);
		this.context = ct;
	}

	private float maxvalue = 0;
	private double maxindex;

	/**
	 * Keeps references to both lists and sets the label count that onDraw uses for the x slots and
	 * for how many values getpoints reads; it does not request a redraw.
	 */
	public void setData(ArrayList<Double> listData, ArrayList<String> listName,
			float maxvalue, int maxindex) {
		hLineNameCount = listName.size();
		this.listData = listData;
		this.listName = listName;
		this.maxvalue = maxvalue;
		this.maxindex = maxindex;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Clearing the cached height makes the next onDraw recompute it from the new view height.
		bheight = 0;
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(255, 192, 203));// 给整个视图设置背景色
		super.onDraw(canvas);
		if (resBgid != 0) {
			this.setBackgroundResource(resBgid);
		}
		int height = this.getHeight();
		// bheight is worked out on the first draw and again after each size change. For example,
		// a height of 400px at density 2 gives 400 - 70 = 330.
		if (bheight == 0) {
			bheight = height - dip2px(context, marginBottom);
			System.out.println("w43err");
			System.out.println(bheight);
			System.out.println("w43err");

		}
		int width = this.getWidth();
		// 15dp gap: points and labels start this far from the left, and grid rows stop this far
		// from the right edge.
		int blwidh = this.dip2px(context, 15);
		// Row i sits at y = bheight - (bheight / pjsize) * i + marginTop with integer division;
		// bheight 330, pjsize 7 and marginTop 15 give a spacing of 47, row 0 at 345 and row 6 at
		// 63.
		int pjsize = (hLineCount / hLineStep);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.GRAY);
		paint.setAlpha(100);
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		// 值指示的文字
		paint.setTextSize(sp2px(context, 12f));

		// 绘制横线

		for (int i = 0; i < hLineCount; i++) {

			// 纵坐标右移
			int length = 0;
			// Rows start two slot widths left of blwidh + 100; width 1000, blwidh 30 and 10 labels
			// give a slot of 97 and a start of -194 + 130 = -64, off the left edge.
			if (hLineNameCount != 0) {
				length = (width - blwidh) / hLineNameCount * -2 + blwidh + 100;
			} else
				length = blwidh + 100;

			// 绘制实线
			if (i == 0) {
				// Row 0 is the baseline at bheight + marginTop and is the only row starting
				// exactly at length.
				canvas.drawLine(length, bheight - bheight / pjsize * i
						+ marginTop, width - blwidh, bheight - bheight / pjsize
						* i + marginTop, paint);
			}
			// 绘制其余横线
			else if (i > 0 && i < pjsize) {
				// Later rows start 2dp further right; passes at or above pjsize draw nothing,
				// which happens whenever hLineStep is above 1.
				canvas.drawLine(length + dip2px(context, 2), bheight
						- bheight / pjsize * i + marginTop, width - blwidh,
						bheight - bheight / pjsize * i + marginTop, paint);
				System.out.print(bheight / 10 * 11 - bheight / pjsize * i
						+ marginTop);
			}
		}

		// 绘制竖线
		ArrayList<Integer> xlist = new ArrayList<Integer>();
		paint.setColor(Color.GRAY);
		paint.setAlpha(100);

		if (hLineNameCount != 0) {
			if (isShowVLine) {
				// Two extra vertical lines sit one and two slots left of the first label line,
				// running from grid row 6 down to 5dp below the baseline.
				canvas.drawLine((width - blwidh) / hLineNameCount * -1 + blwidh
						+ 100, bheight - bheight / pjsize * 6 + marginTop,
						(width - blwidh) / hLineNameCount * -1 + blwidh + 100,
						bheight + marginTop + dip2px(context, 5), paint);
				canvas.drawLine((width - blwidh) / hLineNameCount * -2 + blwidh
						+ 100, bheight - bheight / pjsize * 6 + marginTop,
						(width - blwidh) / hLineNameCount * -2 + blwidh + 100,
						bheight + marginTop + dip2px(context, 5), paint);
			}

			for (int i = 0; i < hLineNameCount; i++) {
				xlist.add((((width - blwidh) / hLineNameCount) * i) + blwidh);
				if (isShowVLine) {
					canvas.drawLine(blwidh
							+ (((width - blwidh) / hLineNameCount) * i) + 100,
							bheight - bheight / pjsize * 6 + marginTop,
							blwidh
									+ (((width - blwidh) / hLineNameCount) * i)
									+ 100, bheight + marginTop
									+ dip2px(context, 5), paint);
				}

				// X轴坐标值的绘制
				drawText(
						listName.get(i),
						blwidh + (((width - blwidh) / hLineNameCount) * i),
						bheight + dip2px(context, 20), canvas);
			}

			// Reads one value per label, and throws if listData is empty.
			mPoints = getpoints(hLineNameCount, listData, xlist, hLineCount,
					bheight);

			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(dip2px(context, 3));
			if (style == LineStyle.Curve) {
				drawscrollline(mPoints, canvas, paint);
			} else {
				max_y = drawline(mPoints, canvas, paint);
			}

			// 画虚线
			Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint1.setColor(Color.GRAY);
			paint1.setAlpha(100);
			paint1.setStrokeWidth(1);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setTextSize(sp2px(context, 12f));

			Path path = new Path();
			// Dashes of 5px on and 5px off, starting 1px into the pattern.
			PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 },
					1);
			paint1.setPathEffect(effects);
			canvas.drawPath(path, paint1);
			int i = (int) max_y;
			// getpoints puts the data maximum at y = marginTop, so this full-width dashed line
			// marks the top value.
			canvas.drawLine(0, marginTop, getWidth(), marginTop, paint1);

			System.out.println(bheight / pjsize * 1 + marginTop);

			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);

			paint.setAntiAlias(true); // 画笔为抗锯齿
			paint.setAlpha(255);
			paint.setTextSize(this.sp2px(context, 12));
			String familyName = "宋体";
			Typeface font = Typeface.create(familyName, Typeface.NORMAL);
			paint.setTypeface(font);
			paint.setTextAlign(Paint.Align.CENTER);
			for (i = 0; i < mPoints.length; i++) {
				if (i == mPoints.length - 1) {
					System.out.println(mPoints[i].x);
					System.out.println(mPoints[i].y);

				}
			}
		}
	}

	/**
	 * Collections.max throws NoSuchElementException on an empty list.
	 */
	public static double getMaxDouble(List<Double> list) {
		return Collections.max(list);
	}

	/**
	 * Adding 0.5 before the cast rounds positive results; 25px at scaledDensity 2 gives 12.5 + 0.5
	 * = 13.
	 */
	public static int px2sp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * 7sp at scaledDensity 1.5 gives 10.5 + 0.5 = 11px.
	 */
	public static int sp2px(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * Joins each neighbouring pair with a cubic Bezier whose control points share the integer
	 * midpoint x, the first at the start y and the second at the end y, so the curve is flat at
	 * each point; (100,200) to (200,100) uses controls (150,200) and (150,100). Fewer than two
	 * points draw nothing.
	 */
	private void drawscrollline(Point[] ps, Canvas canvas, Paint paint) {
		// The curve is stroked, not filled.
		paint.setStyle(Paint.Style.STROKE);
		Point startp = new Point();
		Point endp = new Point();
		for (int i = 0; i < ps.length - 1; i++) {
			startp = ps[i];
			endp = ps[i + 1];
			int wt = (startp.x + endp.x) / 2;
			Point p3 = new Point();
			Point p4 = new Point();
			p3.y = startp.y;
			p3.x = wt;
			p4.y = endp.y;
			p4.x = wt;

			Path path = new Path();
			path.moveTo(startp.x, startp.y);
			path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * Draws a segment between each pair of neighbouring points. The returned value is the larger y
	 * of the last pair only, because each pass overwrites the_max. With fewer than two points the
	 * loop never runs and 0 is returned.
	 */
	private double drawline(Point[] ps, Canvas canvas, Paint paint) {
		Point startp = new Point();
		Point endp = new Point();
		double the_max = 0;
		for (int i = 0; i < ps.length - 1; i++) {
			startp = ps[i];
			endp = ps[i + 1];

			if (startp.y < endp.y) {
				the_max = endp.y;
			} else
				the_max = startp.y;

			canvas.drawLine(startp.x, startp.y, endp.x, endp.y, paint);
		}
		return the_max;
	}

	/**
	 * Maps value i to x = xlist[i] and y = marginTop + h - (int)(value * h / maximum), so the
	 * maximum lands on marginTop and zero on the baseline; h 330, maximum 10 and value 4 give
	 * scale 33, ph 198 and y 213.
	 */
	private Point[] getpoints(int dlk, ArrayList<Double> listDate,
			ArrayList<Integer> xlist, int max, int h) {
		Point points[] = new Point[dlk];
		Double maxValue = Collections.max(listDate);
		double d = 0;
		for (int i = 0; i < dlk; i++) {

			// h is divided by the unboxed Double, so the scale keeps its fraction; only the
			// product is cast.
			d = h / maxValue;
			int ph = h - (int) (listDate.get(i) * d);
			points[i] = new Point(xlist.get(i), marginTop + ph);
		}
		return points;
	}

	private Point[] getpointsmax(int dlk, ArrayList<Double> listDate,
			ArrayList<Integer> xlist, int max, int h, int maxindex) {
		Double maxValue = Collections.max(listDate);
		Point points[] = new Point[dlk];
		double d = 0;
		for (int i = 0; i < dlk; i++) {
			d = h / maxValue;
			int ph = h - (int) (listDate.get(i) * d);
			points[maxindex] = new Point(xlist.get(maxindex), marginTop + ph);
		}
		return points;
	}

	/**
	 * 写文本
	 */
	private void drawText(String text, int x, int y, Canvas canvas) {
		Paint p = new Paint();
		p.setColor(Color.GRAY);
		p.setAntiAlias(true); // 画笔为抗锯齿
		p.setAlpha(255);
		p.setTextSize(this.sp2px(context, 7));
		String familyName = "宋体";
		Typeface font = Typeface.create(familyName, Typeface.NORMAL);
		p.setTypeface(font);
		p.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, x - 20, y, p);
	}

	/**
	 * 15dp at density 2 gives 30px.
	 */
	public int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	public List<Double> getListData() {
		return listData;
	}

	/**
	 * Unlike setListName this leaves hLineNameCount alone, so the label list still decides how
	 * many values are drawn.
	 */
	public void setListData(ArrayList<Double> listData) {
		this.listData = listData;
	}

	public ArrayList<String> getListName() {
		return listName;
	}

	public void setListName(ArrayList<String> listName) {
		this.listName = listName;
		hLineNameCount = listName.size();
	}

	public int gethLineCount() {
		return hLineCount;
	}

	public void sethLineCount(int hLineCount) {
		this.hLineCount = hLineCount;
	}

	public int gethLineStep() {
		return hLineStep;
	}

	/**
	 * Must be at least 1 and at most hLineCount, or pjsize becomes zero and onDraw throws
	 * ArithmeticException.
	 */
	public void sethLineStep(int hLineStep) {
		this.hLineStep = hLineStep;
	}

	public int getMarginTop() {
		return marginTop;
	}

	public void setMarginTop(int marginTop) {
		this.marginTop = marginTop;
	}

	public int getMarginBottom() {
		return marginBottom;
	}

	/**
	 * bheight is cached, so a new value only takes effect after the next size change clears it.
	 */
	public void setMarginBottom(int marginBottom) {
		this.marginBottom = marginBottom;
	}

	public LineStyle getStyle() {
		return style;
	}

	public void setStyle(LineStyle style) {
		this.style = style;
	}

	public int getResBgid() {
		return resBgid;
	}

	/**
	 * When nonzero, onDraw passes it to setBackgroundResource on every draw.
	 */
	public void setResBgid(int resBgid) {
		this.resBgid = resBgid;
	}

	public boolean isShowVLine() {
		return isShowVLine;
	}

	public void setShowVLine(boolean isShowVLine) {
		this.isShowVLine = isShowVLine;
	}

	public static enum LineStyle {
		Line, Curve
	}

	public double getDiffValue() {
		return diffValue;
	}

	public void setDiffValue(double diffValue) {
		this.diffValue = diffValue;
	}

	/**
	 * 取数据中的最小值作为差值，并把横轴线数目设为7 @param data 要进行大小判断的数据
	 */
	@SuppressWarnings("unchecked")
	public void getMinAndMaxDataValue(ArrayList<Double> data) {
		// clone makes a shallow copy, so sorting leaves the caller's list in its order.
		ArrayList<Double> temp = (ArrayList<Double>) data.clone();
		// An ascending sort puts the minimum at index 0; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		Collections.sort(temp);
		// intValue truncates toward zero, so 3.7 becomes 3 and -2.5 becomes -2.
		int min = temp.get(0).intValue();
		setDiffValue(min);
		// With the default hLineStep of 1 this gives seven grid rows.
		sethLineCount(7);
	}

	/**
	 * 去除差值后的数组 @param data 原始数组 @return 去除差值后的数组
	 */
	public ArrayList<Double> getProcessData(ArrayList<Double> data) {
		ArrayList<Double> list = new ArrayList<Double>();
		// Null or empty input yields a new empty list instead of throwing.
		if (data == null || data.isEmpty()) {
			return list;
		}
		double ca = getDiffValue();
		for (int i = 0; i < data.size(); i++) {
			// [12.0, 15.5] with diffValue 12 gives [0.0, 3.5], so the smallest value lands on the
			// baseline once getpoints scales it.
			list.add(i, (data.get(i) - ca));
		}
		return list;
	}

	public interface OnClickListener {
		public void onClick();

	}

}
