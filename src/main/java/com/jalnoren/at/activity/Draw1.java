/*
 * Shows a sample 24-hour chart in MyChartView. onCreate fills 49 half-hour axis labels and 49
 * matching values, finds their maximum with getMaxDouble, and hands the processed values, the
 * labels and that maximum to the chart. Both lists share indices, so label i names value i.
 */
package com.jalnoren.at.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalnoren.at.R;
import com.jalnoren.at.view.MyChartView;

import java.util.ArrayList;
import java.util.Collections;

public class Draw1 extends Activity {
	MyChartView tu;
	ArrayList<Double> list, tempList;
	ArrayList<String> hLineNamesList;

	/**
	 * The result comes from Collections.max, so an empty list throws NoSuchElementException; the
	 * loop only prints each value to standard output.
	 */
	public static double getMaxDouble(ArrayList<Double> rootList) {
		double result = Collections.max(rootList);
		for (int i = 0; i < rootList.size(); i++) {

			System.out.println(rootList.get(i));
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.draw1);
		tu = (MyChartView) findViewById(R.id.menulist_2);
		// Labels run from 00:00 to 24:00 in half-hour steps; odd indices are empty strings, so
		// only whole hours get text on the axis.
		hLineNamesList = new ArrayList<String>();
		tempList = new ArrayList<Double>();
		hLineNamesList.add(0, "00:00");
		hLineNamesList.add(1, "");
		hLineNamesList.add(2, "01:00");
		hLineNamesList.add(3, "");
		hLineNamesList.add(4, "02:00");
		hLineNamesList.add(5, "");
		hLineNamesList.add(6, "03:00");
		hLineNamesList.add(7, "");
		hLineNamesList.add(8, "04:00");
		hLineNamesList.add(9, "");
		hLineNamesList.add(10, "05:00");
		hLineNamesList.add(11, "");
		hLineNamesList.add(12, "06:00");
		hLineNamesList.add(13, "");
		hLineNamesList.add(14, "07:00");
		hLineNamesList.add(15, "");
		hLineNamesList.add(16, "08:00");
		hLineNamesList.add(17, "");
		hLineNamesList.add(18, "9:00");
		hLineNamesList.add(19, "");
		hLineNamesList.add(20, "10:00");
		hLineNamesList.add(21, "");
		hLineNamesList.add(22, "11:00");
		hLineNamesList.add(23, "");
		hLineNamesList.add(24, "12:00");
		hLineNamesList.add(25, "");
		hLineNamesList.add(26, "13:00");
		hLineNamesList.add(27, "");
		hLineNamesList.add(28, "14:00");
		hLineNamesList.add(29, "");
		hLineNamesList.add(30, "15:00");
		hLineNamesList.add(31, "");
		hLineNamesList.add(32, "16:00");
		hLineNamesList.add(33, "");
		hLineNamesList.add(34, "17:00");
		hLineNamesList.add(35, "");
		hLineNamesList.add(36, "18:00");
		hLineNamesList.add(37, "");
		hLineNamesList.add(38, "19:00");
		hLineNamesList.add(39, "");
		hLineNamesList.add(40, "20:00");
		hLineNamesList.add(41, "");
		hLineNamesList.add(42, "21:00");
		hLineNamesList.add(43, "");
		hLineNamesList.add(44, "22:00");
		hLineNamesList.add(45, "");
		hLineNamesList.add(46, "23:00");
		hLineNamesList.add(47, "");
		hLineNamesList.add(48, "24:00");
		// Exactly one value per label index, 49 in all, so both lists keep the same length.
		tempList.add(0, 0.000);
		tempList.add(1, 0.000);
		tempList.add(2, 0.000);
		tempList.add(3, 0.000);
		tempList.add(4, 0.000);
		tempList.add(5, 0.000);
		tempList.add(6, 0.000);
		tempList.add(7, 0.000);
		tempList.add(8, 2.122);
		tempList.add(9, 2.122);
		tempList.add(10, 2.122);
		tempList.add(11, 22.122);
		tempList.add(12, 2.122);
		tempList.add(13, 22.122);
		tempList.add(14, 2.122);
		tempList.add(15, 2.122);
		tempList.add(16, 1.200);
		tempList.add(17, 1.200);
		tempList.add(18, 1.200);
		tempList.add(19, 1.200);
		tempList.add(20, 1.200);
		tempList.add(21, 1.200);
		tempList.add(22, 1.200);
		tempList.add(23, 1.200);
		tempList.add(24, 1.200);
		tempList.add(25, 1.200);
		tempList.add(26, 1.200);
		tempList.add(27, 1.200);
		tempList.add(28, 1.200);
		tempList.add(29, 1.200);
		tempList.add(30, 1.200);
		tempList.add(31, 1.200);
		tempList.add(32, 1.200);
		tempList.add(33, 1.200);
		tempList.add(34, 1.200);
		tempList.add(35, 1.200);
		tempList.add(36, 1.200);
		tempList.add(37, 1.200);
		tempList.add(38, 1.200);
		tempList.add(39, 1.200);
		tempList.add(40, 1.200);
		tempList.add(41, 1.200);
		tempList.add(42, 1.200);
		tempList.add(43, 2.300);
		tempList.add(44, 4.300);
		tempList.add(45, 4.700);
		tempList.add(46, 3.200);
		tempList.add(47, 2.700);
		tempList.add(48, 7.300);

		for (int i = 0; i < tempList.size(); i++) {
			System.out.println(tempList.get(i));
		}

		// For this data the maximum is 22.122, found at indices 11 and 13, and it reaches setData
		// as a float.
		float ss = (float) getMaxDouble(tempList);
		// 构建chartView 的设置函数
		tu.setShowVLine(true);
		tu.getMinAndMaxDataValue(tempList);
		tu.setData(tu.getProcessData(tempList), hLineNamesList,
				ss, 1);
	}
}
