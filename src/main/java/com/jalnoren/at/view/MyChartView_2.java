/*
 * Draws a white line chart on an Android view, with one point per axis label spaced evenly across
 * the width. Values are scaled so the largest reaches the top margin and zero sits on the
 * baseline. getMinAndMaxDataValue sets the offset diffValue and getProcessData subtracts it;
 * setData stores values and labels and requests onDraw. onDraw lays out x positions and labels,
 * builds points with getpoints, and gets the average level from getpointsmax, which leaves the
 * mean in the shared avg field. It then draws straight segments or Bézier curves, a dashed average
 * line and two numeric labels scaled by 1/60.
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

public class MyChartView_2 extends View {
	// data
	// 每一条线的数据源
	private ArrayList<Double> listData;
	// 横坐标的轴名
	private ArrayList<String> listName;
	/**
	 * Offset that getProcessData subtracts from every value; onDraw adds it back to the average
	 * before labelling.
	 */
	private double diffValue = 5;

	/**
	 * Kept by each constructor for the dp and sp conversions done while drawing.
	 */
	private Context context;
	private int init_hight = 100;
	/**
	 * Written by getpointsmax on each draw, then overwritten in onDraw with the scaled, rounded
	 * label value.
	 */
	private double avg = 0;
	// view style
	public enum LineStyle {
		Line, Curve
	}

	private LineStyle style = LineStyle.Line;

	private Point[] mPoints = new Point[100];
	/**
	 * Only index 0 is filled and read: the point at the average level.
	 */
	private Point[] nPoints = new Point[1];
	private double max_y = 0.0;
	/**
	 * Plot height in pixels; 0 means it is recomputed on the next draw.
	 */
	private int bheight = 0;
	/**
	 * Number of points and labels, taken from listName's size by setData and setListName.
	 */
	private int hLineNameCount = 0;
	// 横线的线
	private int hLineCount = 70;
	private int hLineStep = 1;

	private int marginTop = 15;

	private int marginBottom = 35;

	private int resBgid = 0;

	private float maxvalue = 0;

	private boolean isShowVLine;

	private double maxindex;

	public MyChartView_2(Context ct) {
		super(ct);
		context = ct;
	}

	public MyChartView_2(Context ct, AttributeSet attrs) {
		super(ct, attrs);
		context = ct;
	}

	public MyChartView_2(Context ct, AttributeSet attrs, int defStyle) {
		super(ct, attrs, defStyle);
		context = ct;
	}

	public void setData(ArrayList<Double> listData, ArrayList<String> listName,
			float maxvalue, int maxindex) {
		this.hLineNameCount = listName.size();
		this.listData = listData;
		this.listName = listName;
		this.maxvalue = maxvalue;
		this.maxindex = maxindex;
		this.invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bheight = 0;
	}

	@Override
	@SuppressLint("DrawAllocation")
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (resBgid != 0) {
			setBackgroundResource(resBgid);
		}
		int height = this.getHeight();
		// bheight is computed on the first draw, and again after onSizeChanged resets it to 0.
		if (bheight == 0) {
			// marginBottom is in dp but marginTop is added later in raw pixels, so the baseline
			// lies at bheight + marginTop.
			bheight = (height - dip2px(context, marginBottom));
			
			 System.out.println("w43err");
			 System.out.println(bheight);
			 System.out.println("w43err");
		}
		int width = this.getWidth();
		
		
		int blwidh = dip2px(context, 5);

 
		int pjsize = hLineCount / hLineStep;

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setAlpha(255);

		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(sp2px(context, 12));
		int i = 0;
		// Runs only for i = 0, drawing the baseline at y = bheight + marginTop, inset by blwidh at
		// both ends.
		for (; i < 1; i++) {
			if (i == 0) {
				// 左边的细略长的线
				canvas.drawLine(blwidh, bheight - bheight / pjsize * i
						+ marginTop, width - blwidh, bheight - bheight / pjsize * i
						+ marginTop, paint);
			} else if (i > 0 && i < pjsize) {

				// 左边的细略短的线
				canvas.drawLine(blwidh + dip2px(context, 2), bheight
						- bheight / pjsize * i + marginTop, width - blwidh,
						bheight - bheight / pjsize * i + marginTop, paint);
				System.out
						.print(bheight / 10 * 11 - bheight / pjsize * i
								+ marginTop);

			}
		}

		// 取点数据起点数据
		ArrayList<Integer> xlist = new ArrayList<Integer>();

		// 竖线
		paint.setColor(Color.WHITE);
		paint.setAlpha(100);
		if (hLineNameCount != 0) {

			for (i = 0; i < hLineNameCount; i++) {
				// Integer division sets the spacing: width 1000 and blwidh 10 with 5 labels give
				// step 198 and x values 40, 238, 436, 634, 832.
				xlist.add((width - blwidh) / (hLineNameCount) * i + blwidh + 30);
				if (isShowVLine) {
					// Optional vertical guide from 12dp below the top margin to 5dp below the
					// baseline.
					canvas.drawLine((width - blwidh) / (hLineNameCount) * i
							+ blwidh + 30,
							marginTop + dip2px(context, 12),
							(width - blwidh) / (hLineNameCount) * i + blwidh + 30,
							bheight + marginTop + dip2px(context, 5), paint);
				}
				// Labels are centred on each x at bheight + 20dp, without marginTop added.
				drawText(listName.get(i),
						(width - blwidh) / (hLineNameCount) * i + blwidh + 30,
						bheight + dip2px(context, 20), canvas);
			}

			// listData must be non-empty and at least as long as listName, since getpoints reads
			// one value per label and Collections.max throws on an empty list.
			mPoints = getpoints(hLineNameCount, this.listData, xlist,
					hLineCount, bheight);
			nPoints = getpointsmax(hLineNameCount, this.listData, xlist,
					hLineCount, bheight,(int) maxindex);

			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(dip2px(context, 2));
			// Only the straight-line style updates max_y; Curve leaves it unchanged.
			if (style == LineStyle.Curve) {
				drawscrollline(mPoints, canvas, paint);
			} else {
				max_y = drawline(mPoints, canvas, paint);
			}
			Paint mWithPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			mWithPaint.setColor(Color.WHITE);
			mWithPaint.setAlpha(255);
			mWithPaint.setStrokeWidth(1);
			mWithPaint.setStyle(Paint.Style.STROKE);
			mWithPaint.setTextSize(sp2px(context, 12));

			canvas.drawLine(0, marginTop, this.getWidth(), marginTop, mWithPaint);

			// The value is divided by 60 and rounded to two places (125 becomes 2.08) into a local,
			// so every draw starts from the value passed to setData.
			float shownMax = maxvalue / 60;
			shownMax = (float) (Math.round(shownMax * 100) / 100.0);
			// Drawn 25dp left of the last point and 50 raw pixels below the top line.
			canvas.drawText(String.valueOf(shownMax),
					mPoints[mPoints.length - 1].x - dip2px(context, 25), marginTop + 50, paint);

			
			Paint oPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			oPaint.setColor(Color.WHITE);
			oPaint.setAlpha(255);

			oPaint.setStrokeWidth(1);
			oPaint.setStyle(Paint.Style.STROKE);
			oPaint.setTextSize(sp2px(context, 12));

			Path path = new Path();
			// Dashes of 5 px on and 5 px off, starting 1 px into the pattern.
			PathEffect effects = new DashPathEffect(new float[] { 5, 5, 5, 5 },
					1);
			oPaint.setPathEffect(effects);

			canvas.drawPath(path, oPaint);
			// Full-width dashed line at the average's y, from the first point of getpointsmax.
			canvas.drawLine(0, nPoints[0].y, this.getWidth(), nPoints[0].y, oPaint);

			// diffValue, which getProcessData took off every value, is added back before the /60
			// scaling.
			avg = (avg + this.getDiffValue()) / 60;
			// With an average of 70 and diffValue 5, the label is (70 + 5) / 60 = 1.25, drawn 30
			// px above the dashed line.
			avg = Math.round(avg * 100) / 100.0;
			canvas.drawText("" + avg,
					mPoints[mPoints.length - 1].x - dip2px(context, 25), nPoints[0].y - 30,
					paint);
			
			System.out.println(bheight / pjsize * 1 + marginTop);
			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			paint.setAlpha(255);
			paint.setTextSize(sp2px(context, 12));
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

	public static int px2sp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * 通过sp转为px;
	 * 
	 * @param spValue
	 *            sp转换值
	 */
	public static int sp2px(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * Joins each pair of neighbouring points with a cubic Bézier whose two control points share
	 * the pair's horizontal midpoint, at the start and end heights. The curve therefore leaves and
	 * enters every point level: for (40,300) to (238,100) the controls are (139,300) and
	 * (139,100).
	 */
	private void drawscrollline(Point[] ps, Canvas canvas, Paint paint) {
		// The curve is stroked, not filled.
		paint.setStyle(Paint.Style.STROKE);
		Point p0 = new Point();
		Point p1 = new Point();
		for (int i = 0; i < ps.length - 1; i++) {
			p0 = ps[i];
			p1 = ps[i + 1];
			int wt = (p0.x + p1.x) / 2;
			Point p2 = new Point();
			Point p3 = new Point();
			p2.y = p0.y;
			p2.x = wt;
			p3.y = p1.y;
			p3.x = wt;
			Path path = new Path();
			path.moveTo(p0.x, p0.y);
			path.cubicTo(p2.x, p2.y, p3.x, p3.y, p1.x, p1.y);
			canvas.drawPath(path, paint);

		}
	}

	/**
	 * Draws a 4dp dot at the first point, then one segment per neighbouring pair with circles at
	 * each segment's end. Because the_max is overwritten on every pass, it returns the larger y
	 * (the lower one on screen) of the last pair only, or 0 when there is a single point.
	 */
	private double drawline(Point[] ps, Canvas canvas, Paint paint) {
		Point p0 = new Point();
		Point p1 = new Point();
		double the_max = 0;
		int first_y = ps[0].y;
		int first_x = ps[0].x;
		Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
		o.setColor(Color.WHITE);
		o.setStrokeWidth(dip2px(context, 2));
		o.setStyle(Paint.Style.FILL);
		canvas.drawCircle(first_x, first_y, dip2px(context, 4), o);

		for (int i = 0; i < ps.length - 1; i++) {
			p0 = ps[i];
			p1 = ps[i + 1];
			if (p0.y < p1.y) {
				the_max = p1.y;
			} else {
				the_max = p0.y;
			}

			// The last segment is drawn exactly, and its end point gets a filled 2dp circle plus a
			// 4dp circle in the caller's paint.
			if (ps.length - 2 == i) {
				canvas.drawLine(p0.x, p0.y, p1.x, p1.y, paint);
				Paint yuan = new Paint(Paint.ANTI_ALIAS_FLAG);
				yuan.setColor(Color.WHITE);
				yuan.setStrokeWidth(dip2px(context, 2));
				yuan.setStyle(Paint.Style.FILL);
				canvas.drawCircle(p1.x, p1.y, dip2px(context, 2), yuan);
				canvas.drawCircle(p1.x, p1.y, dip2px(context, 4), paint);
			} else {
				// Interior segments are stretched by 0.3dp at both ends; at density 1 that rounds
				// to 0 px, at density 2 to 1 px.
				canvas.drawLine(p0.x - dip2px(context, 0.3f), p0.y,
						p1.x + dip2px(context, 0.3f), p1.y, paint);
				Paint o1 = new Paint(Paint.ANTI_ALIAS_FLAG);
				o1.setStyle(Paint.Style.FILL);
				o1.setColor(Color.WHITE);
				o1.setStyle(Paint.Style.STROKE);
				o1.setStrokeWidth(dip2px(context, 2));
				canvas.drawCircle(p1.x + dip2px(context, 0.3f), p1.y,
						dip2px(context, 2), o1);
				canvas.drawCircle(p1.x + dip2px(context, 0.3f), p1.y,
						dip2px(context, 4), paint);
			}

		}

		return the_max;
	}

	/**
	 * Maps each of the first dlk values to a screen point at the matching x from xlist, where the
	 * dataset maximum lands on marginTop and zero on marginTop + h.
	 */
	private Point[] getpoints(int dlk, ArrayList<Double> listData2,
			ArrayList<Integer> xlist, int max2, int h) {
		Point[] points = new Point[dlk];
		Double max = Collections.max(listData2);
		for (int i = 0; i < dlk; i++) {
			// With h 400, max 8 and value 2: 400 - (400 / 8) * 2 = 300, so y is marginTop + 300.
			int ph = h - (int) ((h / max) * listData2.get(i));
			points[i] = new Point(xlist.get(i), marginTop + ph);
		}
		return points;
	}

	/**
	 * Returns an array of dlk slots with only slot 0 set, at x 0 and at the height the average
	 * value would have under getpoints' scaling.
	 */
	private Point[] getpointsmax(int dlk, ArrayList<Double> listData2,
			ArrayList<Integer> xlist, int max2, int h,int maxindex) {
		Double max = Collections.max(listData2);
		Point[] points = new Point[dlk];
		double sum = 0;
		for (int i = 0; i < dlk; i++) {
			sum += listData2.get(i);
		}
		
		// Sums the first dlk values but divides by the whole list's size, so this is the mean only
		// when both counts match.
		avg = sum / listData2.size();
		
			int	ph = h - (int) ((h / max) * avg);
			points[0] = new Point(0, marginTop + ph);
		return points;
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public int px2dip(Context context, float pxValue) {
		// Adding 0.5 before truncation rounds positive results to the nearest whole number.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	// 在指定位置画字
	private void drawText(String text, int width, int height, Canvas canvas) {
		// Labels use 10sp centred text, and height is the text baseline's y.
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setAlpha(255);
		paint.setTextSize(sp2px(context, 10));
		String familyName = "宋体";
		Typeface font = Typeface.create(familyName, Typeface.NORMAL);
		paint.setTypeface(font);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text, width, height, paint);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public int dip2px(Context context, float dpValue) {
		
		// Density 1.5 and 5dp give 7.5 + 0.5 = 8 px.
		final float scale = context.getResources().getDisplayMetrics().density;
	
		return (int) (dpValue * scale + 0.5f);
		
	}

	/**
	 * Returns the stored list itself, so changes made through it show up on the next draw.
	 */
	public List<Double> getListData() {
		return listData;
	}

	public void setListData(ArrayList<Double> listData) {
		// Unlike setData, this neither requests a redraw nor changes the point count, which
		// follows listName.
		this.listData = listData;
	}

	public ArrayList<String> getListName() {
		return listName;
	}

	public void setListName(ArrayList<String> listName) {
		this.listName = listName;
		this.hLineNameCount = listName.size();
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

	public void setResBgid(int resBgid) {
		this.resBgid = resBgid;
	}

	/**
	 * @return the isShowVLine
	 */
	public boolean isShowVLine() {
		return isShowVLine;
	}

	/**
	 * @param isShowVLine
	 *            the isShowVLine to set
	 */
	public void setShowVLine(boolean isShowVLine) {
		this.isShowVLine = isShowVLine;
	}

	/**
	 * @return the diffValue
	 */
	public double getDiffValue() {
		return diffValue;
	}

	/**
	 * @param diffValue
	 *            the diffValue to set
	 */
	public void setDiffValue(double diffValue) {
		this.diffValue = diffValue;
	}

	/**
	 * 获取最小和最大的数据值
	 * 
	 * @param data
	 */
	public void getMinAndMaxDataValue(ArrayList<Double> data) {
		// Sorting a shallow copy leaves the caller's list in its order; an empty list makes get(0)
		// throw.
		ArrayList<Double> temp = (ArrayList<Double>) data.clone();
		Collections.sort(temp);

		// intValue truncates toward zero and the max is rounded up. Data from 3.4 to 9.2 gives min
		// 3, max 10 and lineCount 8.
		int min = temp.get(0).intValue();
		int max = (int) Math.ceil(temp.get(temp.size() - 1));
		int lineCount = max - min + 1;
		setDiffValue(min);
		// Above 15 lines the count is bumped to the next multiple of 3 and stepped by 3; 17 gives
		// 18, but an exact multiple such as 18 gives 21. Between 8 and 15 the same is done with 2,
		// while 7 or fewer fall back to 6 lines at step 1.
		if (lineCount > 15) {
			sethLineCount(lineCount + 3 - (lineCount % 3));
			sethLineStep(3);
		} else if (lineCount > 7) {
			sethLineCount(lineCount + 2 - (lineCount % 2));
			sethLineStep(2);
		} else {
			sethLineCount(6);
			sethLineStep(1);
		}
	}

	/**
	 * 处理数据，用来生成图表
	 * 
	 * @param data
	 * @return
	 */
	public ArrayList<Double> getProcessData(ArrayList<Double> data) {
		// Subtracts whatever diffValue holds now, so getMinAndMaxDataValue must run first for the
		// offset to be the data's minimum; null or empty input yields an empty list.
		ArrayList<Double> list = new ArrayList<Double>();
		if (data == null || data.isEmpty()) {
		} else {
			double ca = getDiffValue();
			for (int i = 0; i < data.size(); i++) {
				list.add(i, data.get(i) - ca);
			}
		}
		return list;
	}
}
