/*
 * Renders a chart on the view's canvas. onDraw first lays horizontal grid lines across the plot
 * height; when labels exist, it then places one column per label, draws the label text, scales
 * listData so its largest value reaches the top, and joins the points with straight segments or
 * cubic curves according to style. Callers supply data through setData, or through setListData and
 * setListName, and tune layout with the setters; none of them call invalidate(). bheight is cached
 * on the first draw and cleared by onSizeChanged. getMinAndMaxDataValue and then getProcessData
 * shift the data down by its minimum.
 */
package com.jalnoren.at.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws horizontal grid lines, x-axis labels, and a line or curve through listData scaled to its
 * largest value.
 */
@SuppressLint("ViewConstructor")
public class MyChartView extends View {

	/**
	 * Values to plot, where entry i goes with label i. getpoints reads the first hLineNameCount
	 * entries, so the list needs at least as many values as there are labels.
	 */
	private ArrayList<Double> listData;
	private ArrayList<String> listName;
	OnClickListener listener = null;
	private double maxindex;
	/**
	 * Amount that getProcessData subtracts from every value; getMinAndMaxDataValue replaces the
	 * default 5 with the data's minimum.
	 */
	private double diffValue = 5;
	/**
	 * Line joins the points with drawline's straight segments, and Curve uses drawscrollline's
	 * cubic segments.
	 */
	public enum LineStyle {
		Line, Curve
	}

	/**
	 * Number of grid-line iterations in onDraw; together with hLineStep it gives pjsize, the
	 * divisor for line spacing.
	 */
	private int hLineCount = 70;

	/**
	 * Must be nonzero and no larger than hLineCount, otherwise pjsize is 0 and the bheight /
	 * pjsize divisions in onDraw throw ArithmeticException.
	 */
	private int hLineStep = 1;

	/**
	 * Raw pixels added to every y, unlike marginBottom, which is in dp.
	 */
	private int marginTop = 15;

	/**
	 * In dp, and converted with dip2px only when bheight is recomputed, which is on the first draw
	 * or after a size change.
	 */
	private int marginBottom = 35;

	private int init_hight = 100;

	private LineStyle style = LineStyle.Line;

	/**
	 * Each constructor keeps the context because dip2px and sp2px read display metrics from it
	 * during drawing.
	 */
	public MyChartView(Context c) {
		super(c);
		this.context = c;
	}

	public MyChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public MyChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Starts as 100 empty slots; each onDraw replaces it with one point per label from getpoints.
	 */
	private Point[] mPoints = new Point[100];
	private Point[] nPoints = new Point[1];
	private double max_y = 0;
	/**
	 * Plot height in pixels, where 0 makes the next onDraw recompute it from the view's current
	 * height.
	 */
	private int bheight = 0;

	/**
	 * When this is zero, onDraw draws grid lines only, with no labels, points or line.
	 */
	private int hLineNameCount = 0;

	/**
	 * Keeps hLineNameCount in step with the labels. fmax and maxindex are stored, but getpoints
	 * scales by the list's own maximum instead. A null listName throws NullPointerException at
	 * size().
	 */
	public void setData(ArrayList<Double> listData, ArrayList<String> listName, float fmax, int maxindex) {
		hLineNameCount = listName.size();
		this.listData = listData;
		this.listName = listName;
		this.maxvalue = fmax;
		this.maxindex=maxindex;
	}

	/**
	 * When true, onDraw adds a vertical line beside each column, plus two more placed one and two
	 * column widths left of column 0.
	 */
	private boolean isShowVLine;

	/**
	 * Zero leaves the background alone; any other value is applied with setBackgroundResource on
	 * every draw.
	 */
	private int resBgid = 0;
	private float maxvalue = 0;

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		bheight = 0;
	}

	@SuppressLint("DrawAllocation")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (resBgid != 0) {
			setBackgroundResource(resBgid);
		}
		int height = getHeight();

		// Set from the first height seen, and again after each size change. At height 300px and
		// density 2 this gives 300 - 70 = 230.
		if (bheight == 0) {
			bheight = height - dip2px(context, marginBottom);
			System.out.println("w43err");
			System.out.println(bheight);
			System.out.println("w43err");
		}

		int width = getWidth();
		// A 15dp inset: grid lines stop this far from the right edge, and column 0 sits this far
		// from the left.
		int blwidh = dip2px(context, 15);
		// Integer division, so the defaults give 70 / 1 = 70 spacing steps.
		int pjsize = hLineCount / hLineStep;

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.WHITE);
		paint.setAlpha(255);
		paint.setStrokeWidth(1);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(sp2px(context, 12));
		// Line i sits at bheight - (bheight / pjsize) * i + marginTop, using integer division.
		// With bheight 230, pjsize 70 and marginTop 15 the step is 3, so lines run from y 245 up
		// to y 38. Iterations with i at or past pjsize draw nothing.
		for (int i = 0; i < hLineCount; i++) {
			int right;
			if (hLineNameCount != 0) {
				// Start x of every grid line, two column widths left of blwidh + 100. With width
				// 1080, blwidh 30 and 7 labels, a column is 150 wide, giving 130 - 300 = -170, so
				// the lines begin off the left edge.
				right = (width - blwidh) / hLineNameCount * -2 + blwidh + 100;
			} else {
				right = blwidh + 100;
			}
			if (i == 0) {
				canvas.drawLine(right + dip2px(context, 2), bheight - bheight / pjsize * i + marginTop, width - blwidh, bheight - bheight / pjsize
						* i + marginTop, paint);
			} else if (i > 0 && i < pjsize) {
				canvas.drawLine(right + dip2px(context, 2), bheight - bheight / pjsize * i + marginTop, width - blwidh, bheight - bheight
						/ pjsize * i + marginTop, paint);
				System.out.print(bheight / 10 * 11 - bheight / pjsize * i + marginTop);
			}
		}

		// Column i sits at (width - blwidh) / hLineNameCount * i + blwidh, so the example above
		// gives 30, 180, 330 and so on.
		ArrayList<Integer> xlist = new ArrayList<Integer>();

		paint.setColor(Color.WHITE);
		paint.setAlpha(255);


		if (hLineNameCount != 0) {

			if (isShowVLine) {
				canvas.drawLine((width - blwidh) / hLineNameCount * -1 + blwidh + 100 + 5, bheight - bheight / pjsize * 7 + marginTop,
						(width - blwidh) / hLineNameCount * -1 + blwidh + 100 + 5, bheight + marginTop + dip2px(context, 5) - marginTop,
						paint);

				canvas.drawLine((width - blwidh) / hLineNameCount * -2 + blwidh + 100 + 5, bheight - bheight / pjsize * 7 + marginTop,
						(width - blwidh) / hLineNameCount * -2 + blwidh + 100 + 5, bheight + marginTop + dip2px(context, 5) - marginTop,
						paint);
			}
			for (int i = 0; i < hLineNameCount; i++) {
				xlist.add((width - blwidh) / hLineNameCount * i + blwidh);
				if (isShowVLine) {
					// Drawn 106 px right of the column x, not through the plotted point.
					canvas.drawLine((width - blwidh) / hLineNameCount * i + blwidh + 100 + 6, bheight - bheight / pjsize * 7 + marginTop,
							(width - blwidh) / hLineNameCount * i + blwidh + 100 + 6, bheight + marginTop + dip2px(context, 5) - marginTop,
							paint);
				}
				// Labels sit 20dp below bheight, and drawText centres each one 20 px left of its
				// column x.
				drawText(listName.get(i), (width - blwidh) / hLineNameCount * i + blwidh, bheight + dip2px(context, 20), canvas);
			}

			// Throws if listData is empty or shorter than hLineNameCount, since getpoints indexes
			// it and calls Collections.max on it.
			mPoints = getpoints(hLineNameCount, listData, xlist, hLineCount, bheight);

			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(dip2px(context, 3));

			if (style == LineStyle.Curve) {
				drawscrollline(mPoints, canvas, paint);
			} else {
				max_y = drawline(mPoints, canvas, paint);
			}

			paint.setColor(Color.WHITE);
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			paint.setAlpha(255);

			paint.setTextSize(sp2px(context, 12));

			Typeface font = Typeface.create("宋体", Typeface.NORMAL);

			paint.setTypeface(font);
			paint.setTextAlign(Align.CENTER);
			for (int i = 0; i < mPoints.length; i++) {

				if (i == mPoints.length - 1) {
					System.out.println(mPoints[i].x);
					System.out.println(mPoints[i].y);

				}

			}

		}

	}

	public static double getMaxDouble(List<Double> list) {
		// Collections.max throws NoSuchElementException on an empty list.
		return Collections.max(list);
	}

	@SuppressWarnings("unused")
	public static int px2sp(Context context, float pxValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * Rounds the same way: 10 sp at scaledDensity 2.25 gives 22.5 + 0.5, which truncates to 23.
	 */
	public static int sp2px(Context context, float spValue) {
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (spValue * fontScale + 0.5f);
	}

	/**
	 * Each segment's control points share the midpoint x, so it leaves and enters flat. Fewer than
	 * two points draws nothing. The paint strokes the curve rather than filling it.
	 */
	private void drawscrollline(Point[] points, Canvas canvas, Paint paint) {
		paint.setStyle(Paint.Style.STROKE);
		Point startp = new Point();
		Point endp = new Point();
		for (int i = 0; i < points.length - 1; i++) {
			startp = points[i];
			endp = points[i + 1];
			int wt = (startp.x + endp.x) / 2;
			Point p3 = new Point();
			Point p4 = new Point();
			p3.y = startp.y;
			p3.x = wt;
			p4.y = endp.y;
			p4.x = wt;
			// Makes a new Path for each segment, so every piece is stroked on its own.
			Path path = new Path();
			path.moveTo(startp.x, startp.y);
			path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
			canvas.drawPath(path, paint);

		}
	}

	/**
	 * Draws a segment between each pair of neighbouring points. Returns the larger y of the last
	 * pair only, or 0.0 for fewer than two points.
	 */
	private double drawline(Point[] points, Canvas canvas, Paint paint) {
		Point startp = new Point();
		Point endp = new Point();
		double the_max = 0.0;
		for (int i = 0; i < points.length - 1; i++) {
			startp = points[i];
			endp = points[i + 1];
			if (startp.y < endp.y) {
				the_max = endp.y;
			} else {
				the_max = startp.y;
			}
			canvas.drawLine(startp.x, startp.y, endp.x, endp.y, paint);
		}
		return the_max;
	}

	/**
	 * Maps value v to y = marginTop + h - (int)(v * (h / max)), using double division because
	 * maxValue is a Double. With h 230 and values 2, 5, 10 the scale is 23, giving y 199, 130 and
	 * 15, so the maximum lands at marginTop. The maximum is taken over the whole list, not only
	 * the first dlk entries. For all-zero data, h / 0.0 is infinity, 0 times infinity is NaN, and
	 * the cast gives 0, so every point sits on the baseline.
	 */
	private Point[] getpoints(int dlk, ArrayList<Double> listDate, ArrayList<Integer> xlist, int max, int h) {
		Point[] points = new Point[dlk];
		Double maxValue = Collections.max(listDate);
		for (int i = 0; i < dlk; i++) {
			int ph = h - (int) (listDate.get(i) * (h / maxValue));
			points[i] = new Point(xlist.get(i), marginTop + ph);
		}
		return points;
	}

	private Point[] getpointsmax(int dlk, ArrayList<Double> listDate, ArrayList<Integer> xlist, int max, int h, int maxindex) {
		Double maxValue = Collections.max(listDate);
		Point[] points = new Point[dlk];
		for (int i = 0; i < dlk; i++) {
			int ph = h - (int) (listDate.get(i) * (h / maxValue));
			points[maxindex] = new Point(xlist.get(maxindex), marginTop + ph);
		}
		return points;
	}

	private Context context;

	/**
	 * Builds a new Paint on each call, white, 10 sp and centre-aligned, so the text is centred on
	 * x - 20.
	 */
	private void drawText(String text, int x, int y, Canvas canvas) {
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		p.setAntiAlias(true);
		p.setAlpha(255);

		p.setTextSize(sp2px(context, 10));
		Typeface font = Typeface.create("宋体", Typeface.NORMAL);
		p.setTypeface(font);
		p.setTextAlign(Align.CENTER);
		canvas.drawText(text, x - 20, y, p);
	}

	/**
	 * Rounds like sp2px; 35 dp at density 2 gives 70.5, which truncates to 70.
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
	 * Unlike setListName, this leaves hLineNameCount unchanged, so the number of points drawn
	 * still follows the labels.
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
	 * Takes effect only when bheight is next recomputed.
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

	public void setResBgid(int resBgid) {
		this.resBgid = resBgid;
	}

	public boolean isShowVLine() {
		return isShowVLine;
	}

	public void setShowVLine(boolean isShowVLine) {
		this.isShowVLine = isShowVLine;
	}

	public double getDiffValue() {
		return diffValue;
	}

	public void setDiffValue(double diffValue) {
		this.diffValue = diffValue;
	}

	/**
	 * Finds only the minimum: it sorts a shallow copy so the caller's list keeps its order,
	 * truncates the smallest value toward zero with intValue (3.7 gives 3, -2.5 gives -2), stores
	 * that as diffValue, and sets the grid to 8 lines. An empty list throws
	 * IndexOutOfBoundsException at get(0).
	 */
	public void getMinAndMaxDataValue(ArrayList<Double> data) {

		ArrayList<Double> temp = (ArrayList<Double>) data.clone();
		Collections.sort(temp);

		int min = temp.get(0).intValue();
		setDiffValue(min);
		sethLineCount(8);

	}

	/**
	 * Returns a new list, or an empty one for null or empty input. Call getMinAndMaxDataValue
	 * first, otherwise the default 5 is subtracted. For 3.7, 5, 8 the minimum gives diffValue 3
	 * and results of about 0.7, 2 and 5; with the default 5 they would be about -1.3, 0 and 3.
	 */
	public ArrayList<Double> getProcessData(ArrayList<Double> data) {
		ArrayList<Double> list = new ArrayList<Double>();
		if (data != null && !data.isEmpty()) {
			double ca = getDiffValue();
			for (int i = 0; i < data.size(); i++) {
				list.add(i, data.get(i) - ca);
			}
		}
		return list;
	}

	/**
	 * Being a member type, it hides View.OnClickListener inside this class, so the listener field
	 * has this one-method type.
	 */
	public interface OnClickListener {
		public void onClick();
	}

}
