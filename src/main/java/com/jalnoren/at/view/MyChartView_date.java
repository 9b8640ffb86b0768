/*
 * Draws a white line or curve chart with one value per x-axis label, plus a solid reference line
 * at the top and a dashed average line, each labelled with a number divided by 60. setData stores
 * the series, the labels, a max value and an index, then requests a redraw. onDraw caches the plot
 * height, spaces the x positions from the view width, maps values to y with getpoints, takes the
 * average through getpointsmax, and draws everything. getMinAndMaxDataValue sets diffValue to the
 * truncated data minimum, and getProcessData subtracts it. onDraw adds it back onto the average
 * label.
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

public class MyChartView_date extends View {
    private ArrayList<Double> listData;

    //X轴上项目的名称
    private ArrayList<String> listName;
    /**
     * Offset subtracted by getProcessData and added back to the average label;
     * getMinAndMaxDataValue overwrites the default of 5 with the data minimum.
     */
    private double diffValue = 5;

    private int init_hight = 100;
    private double maxindex;
    private double avg = 0;
    private LineStyle style = LineStyle.Line;

    /**
     * Replaced on each draw by an array with exactly one point per label, so this initial size of
     * 100 never reaches the drawing code.
     */
    private Point[] mPoints = new Point[100];
    private Point[] nPoints = new Point[1];
    private Context context;
    private double max_y = 0;
    /**
     * Pixel distance from marginTop down to the baseline; 0 means it has not been computed yet for
     * the current size.
     */
    private int bheight = 0;
    private int hLineNameCount = 0;
    private int hLineCount = 70;
    private int hLineStep = 1;
    /**
     * marginTop is added to y coordinates as raw pixels, while marginBottom is converted with
     * dip2px before use.
     */
    private int marginTop = 15;
    private int marginBottom = 35;
    private int resBgid = 0;
    /**
     * Only shown as text after dividing by 60; the y scaling ignores it and uses the largest entry
     * of listData instead.
     */
    private float maxvalue = 0;

    public MyChartView_date(Context ct) {
        super(ct);
        this.context = ct;
    }

    public MyChartView_date(Context ct, AttributeSet attrs) {
        super(ct, attrs);
        this.context = ct;

    }

    public MyChartView_date(Context ct, AttributeSet attrs, int defStyle) {
        super(ct, attrs, defStyle);
        this.context = ct;

    }

    /**
     * Defaults to false; when true, onDraw adds a vertical line at every label position.
     */
    private boolean isShowVLine;

    /**
     * 设定数据控件的数据源
     *
     * @param listData             数据控件的数据
     * @param listName             X轴上项目的名称
     * @param value                最大值
     * @param max                  最大值的下标
     */
    public void setData(ArrayList<Double> listData, ArrayList<String> listName, float value, int  max ) {

        // listName must not be null, and its size sets how many points are plotted, so listData
        // needs at least that many entries.
        hLineNameCount = listName.size();

        this.listData = listData;
        this.listName = listName;
        this.maxvalue = value;
        this.maxindex = max;

        invalidate();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resetting to 0 makes the next onDraw derive the base height again from the new height.
        bheight = 0;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is set again on every draw while a non-zero id is stored.
        if (resBgid != 0) {
            setBackgroundResource(resBgid);
        }
        /*画分割线*/
        int height = this.getHeight();
        // bheight is fixed on the first draw and again after each size change, so marginBottom
        // changes alone do not move the plot's baseline.
        if (bheight==0){
            bheight = height - dip2px(context, marginBottom);
            System.out.println("w43err");
            System.out.println(bheight);
            System.out.println("w43err");
        }
        int width = this.getWidth();
         // Horizontal inset of 5dp applied on both the left and right edges.
         int blwidh=dip2px(context,5);

        // Grid divisor; with the defaults it is 70 / 1 = 70.
        int pjsize = hLineCount / hLineStep;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setAlpha(255);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(sp2px(context, 12));

        // The loop body runs once, with i1 = 0, so the y expression reduces to bheight + marginTop
        // and one 2dp-thick baseline is drawn.
        for (int i1 = 0; i1 < 1; i1++) {
            if (i1 == 0) {
                paint.setStrokeWidth(dip2px(context, 2));
                canvas.drawLine(blwidh, bheight - bheight / pjsize * i1 + marginTop, width - blwidh, bheight - bheight / pjsize * i1 + marginTop, paint);
            } else if (i1 > 0 && i1 < pjsize) {
                canvas.drawLine(dip2px(context, 2)+blwidh, bheight - bheight / pjsize * i1 + marginTop, width - blwidh, bheight - bheight / pjsize * i1 + marginTop, paint);

                System.out.print(bheight / 10 * 11 - bheight / pjsize * i1
                        + marginTop);
            }


        }
        ArrayList<Integer> xlist = new ArrayList<>();
        paint.setColor(Color.WHITE);
        paint.setAlpha(100);
        // With no labels, only the baseline is drawn and listData is never read.
        if (hLineNameCount != 0) {
            for (int i = 0; i < hLineNameCount; i++) {
                // Integer division spaces the points. For example, with width 1080, blwidh 15 and
                // 7 labels: 1065 / 7 = 152, so point 2 sits at 304 + 15 + 30 = 349.
                xlist.add(i, (width - blwidh) / hLineNameCount * i + blwidh+30);
                if (isShowVLine){
                    canvas.drawLine((width - blwidh) / hLineNameCount * i + blwidh+30, dip2px(context,12) + marginTop, (width - blwidh) / hLineNameCount * i + blwidh+30, bheight + marginTop +  dip2px(context,5), paint);
                }
                // Every label except the last is centred under its point; the last one omits the
                // +30 and sits 30px left of its point.
                if (i < hLineNameCount - 1) {
                    drawText(listName.get(i), (width - blwidh) / hLineNameCount * i + blwidh+30, bheight + dip2px(context, 20), canvas);

                } else {
                    drawText(listName.get(i), (width - blwidh) / hLineNameCount * i + blwidh, bheight + dip2px(context, 20), canvas);

                }

                /*写字*/
            }

            // Both helpers read the same cached bheight, so data points and the average line share
            // one scale.
            mPoints = getpoints(hLineNameCount, listData, xlist, hLineCount, bheight);
            nPoints = getpointsmax(hLineNameCount, listData, xlist, hLineCount, bheight, (int) maxindex);

            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(dip2px(context, 2));
            if (style == LineStyle.Curve) {
                drawscrollline(mPoints, canvas, paint);
            } else {
                // Only the Line style records max_y; the Curve branch leaves the previous value in
                // place.
                max_y = drawline(mPoints, canvas, paint);
            }
            /*最高值*/

            Paint paintmax = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintmax.setColor(Color.WHITE);
            paintmax.setAlpha(255);
            paintmax.setStrokeWidth(1);
            paintmax.setStyle(Paint.Style.STROKE);
            paintmax.setTextSize(sp2px(context, 12));

            // This full-width line is at marginTop, the y where getpoints places the largest value
            // in listData.
            canvas.drawLine(0, marginTop, getWidth(), marginTop, paintmax);
            // 用局部变量换算，避免每次重绘都把字段再除以60
            float shownMax = maxvalue / 60;
            // Rounds to two decimals; for example, maxvalue 150 gives 150 / 60 = 2.5.
            shownMax = (float) (Math.round(shownMax*100)/100.0);
            // Drawn with the data paint: FILL style and 12sp text, left-aligned 25dp before the
            // last point, at the fixed offset marginTop + 50 px.
            canvas.drawText("" + shownMax, mPoints[mPoints.length - 1].x - dip2px(context, 25), marginTop + 50, paint);
            /*平均*/
            Paint paintavg = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintavg.setColor(Color.WHITE);
            paintavg.setAlpha(255);
            paintavg.setStrokeWidth(1);
            paintavg.setStyle(Paint.Style.STROKE);
            paintavg.setTextSize(sp2px(context, 12));
            Path pathavg = new Path();
            PathEffect effectsavg = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            paintavg.setPathEffect(effectsavg);
            canvas.drawPath(pathavg, paintavg);
            // The dashed line spans the full width at the y of the average computed by
            // getpointsmax.
            canvas.drawLine(0, nPoints[0].y, getWidth(), nPoints[0].y, paintavg);
            // Dividing the field in place does not compound across redraws, because getpointsmax
            // sets avg again just before this.
            // getDiffValue() is added back onto the average before the /60 scaling. getProcessData
            // subtracts that same offset from the data.
            avg = (avg + getDiffValue()) / 60;
            // For example, an average of 85 with diffValue 5 becomes 90 / 60 = 1.5.
            avg=Math.round(avg * 100) / 100.0;
            // The average label is placed 30px above the dashed line.
            canvas.drawText(""+avg, mPoints[mPoints.length - 1].x - dip2px(context, 25), nPoints[0].y-30, paint);
            System.out.println(bheight / pjsize * +1 + marginTop);

            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setAlpha(255);


            paint.setTextSize(sp2px(context, 12));
            String familyName = "宋体";
            Typeface font = Typeface.create(familyName, Typeface.NORMAL);

            paint.setTypeface(font);
            paint.setTextAlign(Paint.Align.CENTER);
            // Only the last point's coordinates are printed to standard output.
            for (int i = 0; i < mPoints.length; i++) {
                if (i == mPoints.length - 1) {
                    System.out.println(mPoints[i].x);
                    System.out.println(mPoints[i].y);
                }
            }
        }


    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // The + 0.5f makes the truncating cast round non-negative results to the nearest integer;
        // the same pattern is used in sp2px, dip2px and px2dip.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Joins each pair of neighbouring points with its own cubic Bezier path, so n points give n -
     * 1 paths and one point draws nothing.
     */
    private void drawscrollline(Point[] ps, Canvas canvas, Paint paint) {
        // The curve is stroked, not filled.
        paint.setStyle(Paint.Style.STROKE);
        Point startp = new Point();
        Point endp = new Point();
        for (int i = 0; i < ps.length - 1; i++) {
            startp = ps[i];
            endp = ps[i + 1];
            // Both control points sit at the horizontal midpoint, at the start and end heights, so
            // the curve is flat as it leaves and enters every point.
            int wt = (startp.x + endp.x) / 2;
            Point p3 = new Point();
            Point p4 = new Point();
            p3.y = startp.y;
            p3.x = wt;

            p4.y = endp.y;
            p4.x = wt;
            Path path = new Path();
            path.moveTo(startp.x, startp.y);// 此点为曲线的起点
            path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
            canvas.drawPath(path, paint);
        }

    }

    /**
     * Draws straight segments with dots at the joints and returns the larger y of the final pair
     * only, because the_max is overwritten on every pass; a single point returns 0.
     */
    private double drawline(Point[] ps, Canvas canvas, Paint paint) {

        double the_max = 0;
        Point startp = new Point();
        Point endp = new Point();
        int first_y = ps[0].y;
        int first_x = ps[0].x;
        Paint pp1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        pp1.setColor(Color.WHITE);
        pp1.setStrokeWidth(dip2px(context, 2));
        pp1.setStyle(Paint.Style.FILL);
        // The first point gets a 4dp dot here because the loop below only marks segment end
        // points.
        canvas.drawCircle(first_x, first_y, dip2px(context, 4), pp1);
        for (int i = 0; i < ps.length - 1; i++) {
            startp = ps[i];
            endp = ps[i + 1];
            if (startp.y < endp.y) {
                the_max = endp.y;
            } else {
                the_max = startp.y;
            }
            // The last segment and its end dot are shifted 2px left and not widened.
            if (ps.length - 2 == i) {
                canvas.drawLine(startp.x - 2, startp.y, endp.x - 2, endp.y, paint);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(Color.WHITE);
                p.setStrokeWidth(dip2px(context, 2));
                p.setStyle(Paint.Style.FILL);
                canvas.drawCircle(endp.x - 2, endp.y, dip2px(context, 2), p);
                canvas.drawCircle(endp.x - 2, endp.y, dip2px(context, 4), paint);
            } else {
                // Inner segments are extended by 0.3dp at both ends, so neighbouring segments
                // overlap at their shared points.
                canvas.drawLine(startp.x - dip2px(context, 0.3f) - 2, startp.y, endp.x + dip2px(context, 0.3f) - 2, endp.y, paint);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.FILL);
                p.setColor(Color.WHITE);
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(dip2px(context, 2));
                // A 2dp stroked ring from p is drawn first, then a 4dp circle using the caller's
                // paint, which onDraw left in FILL style.
                canvas.drawCircle(endp.x - 2 + dip2px(context, 0.3f), endp.y, dip2px(context, 2), p);
                canvas.drawCircle(endp.x - 2 + dip2px(context, 0.3f), endp.y, dip2px(context, 4), paint);
            }


        }

        return the_max;
    }

    /**
     * Maps each value linearly so that the largest entry of the whole list lands at marginTop and
     * zero lands at marginTop + baseHeight; negative values fall below the baseline.
     */
    private Point[] getpoints(int pointCount, ArrayList<Double> listDate, ArrayList<Integer> xlist, int max, int baseHeight) {
        Point[] points = new Point[pointCount];
        // Collections.max throws NoSuchElementException on an empty list.
        Double maxValue = Collections.max(listDate);
        for (int i = 0; i < pointCount; i++) {
            // For example, baseHeight 600 and a largest value of 30 give d = 20, so a value of 10
            // maps to ph = 600 - 200 = 400 and y = marginTop + 400.
            double d = baseHeight / maxValue;
            int ph = baseHeight - (int) (listDate.get(i) * d);
            points[i] = new Point(xlist.get(i), marginTop + ph);
        }
        return points;
    }

    /**
     * Writes the field avg as a side effect and returns a single point at x 0 whose y uses the
     * same scale as getpoints.
     */
    private Point[] getpointsmax(int pointCount, ArrayList<Double> listDate, ArrayList<Integer> xlist, int max, int baseHeight, int maxindex) {
        Double maxValue = Collections.max(listDate);
        Point[] points = new Point[pointCount];

        double sum = 0;
        for (int i = 0; i < pointCount; i++) {
            sum += listDate.get(i);
        }
        // The sum covers only the first pointCount entries but is divided by the full list size,
        // so the two sizes must match for a true mean.
        avg = sum / listDate.size();

        int ph = baseHeight - (int) (baseHeight / maxValue * avg);
        points[0] = new Point(0, marginTop + ph);

        return points;
    }

    /*写字*/
    private void drawText(String text, int x, int y, Canvas canvas) {
        // A new 10sp, white, centre-aligned Paint is built on each call, so label text ignores the
        // onDraw paint settings.
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setAlpha(255);
        p.setTextSize(sp2px(context, 10));
        String familyName = "宋体";
        Typeface font = Typeface.create(familyName,
                Typeface.NORMAL);

        p.setTypeface(font);
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, p);
    }

    public int dip2px(Context context, float dpValue) {
        // Converts dp to pixels with the display density; for example, 5dp at density 2.75 gives
        // 13.75 + 0.5, which becomes 14.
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

    public void setListData(ArrayList<Double> listData) {
        this.listData = listData;
    }

    public ArrayList<String> getListName() {
        return listName;
    }

    public void setListName(ArrayList<String> listName) {
        this.listName = listName;
        // Keeps the label count that drives onDraw in step with the new list; like the other
        // setters, this does not call invalidate.
        hLineNameCount = listName.size();
    }

    /**
     * Y轴水平线中线的个数
     */
    public int gethLineCount() {
        return hLineCount;
    }

    public void sethLineCount(int hLineCount) {
        this.hLineCount = hLineCount;
    }

    /**
     * 水平线的步数，默认为1
     */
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

    /**
     * 控件显示的样式，折线或曲线
     */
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

    public void setShowVLine(boolean showVLine) {
        isShowVLine = showVLine;
    }

    /*设置数据偏移*/
    public double getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(double diffValue) {
        this.diffValue = diffValue;
    }

    /**
     * Sets diffValue to the minimum and picks a grid line count and step from the integer span of
     * the data; empty data throws on get(0).
     */
    public void getMinAndMaxDataValue(ArrayList<Double> data) {
        ArrayList<Double> temp = (ArrayList<Double>) data.clone();
        Collections.sort(temp);
        // intValue truncates toward zero, so -2.5 gives -2, while the maximum is rounded up with
        // ceil.
        int min = temp.get(0).intValue();
        int max = (int) Math.ceil(temp.get(temp.size() - 1));
        int lineCount = max - min + 1;

        setDiffValue(min);
        // The count always ends up strictly above lineCount; for example, 17 gives 17 + 3 - 2 =
        // 18, 18 gives 21, and 10 gives 12.
        if (lineCount > 15) {
            sethLineCount(lineCount + 3 - (lineCount) % 3); // 调整为大于该值的3的倍数
            sethLineStep(3);
        } else if (lineCount > 7) {
            sethLineCount(lineCount + 2 - (lineCount) % 2); // 调整为大于该值的2的倍数
            sethLineStep(2);
        } else {
            sethLineCount(6);
            sethLineStep(1);
        }
    }

    public ArrayList<Double> getProcessData(ArrayList<Double> data) {
        ArrayList<Double> list = new ArrayList<Double>();
        if (data == null || data.isEmpty()) {
            return list;
        }
        // Returns a new list with diffValue subtracted from each entry and leaves the input as it
        // is; null or empty input yields an empty list.
        double diffCopy = getDiffValue();
        for (int i = 0; i < data.size(); i++) {
            list.add(i, data.get(i) - diffCopy);
        }
        return list;
    }

    /**
     * Curve selects drawscrollline in onDraw, and any other value selects drawline.
     */
    public enum LineStyle {
        Line, Curve
    }
}
