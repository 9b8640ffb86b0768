/*
 * Shows a 16-point sample chart in MyChartView_2. onCreate builds labels 01 to 16 and 16 values,
 * takes their maximum with getMaxDouble, and passes the processed values, labels and maximum to
 * the chart with vertical lines off.
 */
package com.jalnoren.at.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalnoren.at.R;
import com.jalnoren.at.view.MyChartView_2;

import java.util.ArrayList;
import java.util.Collections;

public class Draw2 extends Activity {
	MyChartView_2 tu;
	ArrayList<Double> list, tempList;
	ArrayList<String> hLineNamesList;

	/**
	 * Works like Draw1's version but brackets the printed values with come and out; an empty list
	 * throws NoSuchElementException from Collections.max.
	 */
	public static double getMaxDouble(ArrayList<Double> rootList) {
		double result = Collections.max(rootList);
		System.out.println("come");
		for (int i = 0; i < rootList.size(); i++) {

			System.out.println(rootList.get(i));
		}
		System.out.println("out");
		return result;
	}

	public static double getMaxDouble(ArrayList<Double> rootList, double i) {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		tu = (MyChartView_2) findViewById(R.id.menulist);
		hLineNamesList = new ArrayList<String>();
		hLineNamesList.add(0, "01");
		hLineNamesList.add(1, "02");
		hLineNamesList.add(2, "03");
		hLineNamesList.add(3, "04");
		hLineNamesList.add(4, "05");
		hLineNamesList.add(5, "06");
		hLineNamesList.add(6, "07");
		hLineNamesList.add(7, "08");
		hLineNamesList.add(8, "09");
		hLineNamesList.add(9, "10");
		hLineNamesList.add(10, "11");
		hLineNamesList.add(11, "12");
		hLineNamesList.add(12, "13");
		hLineNamesList.add(13, "14");
		hLineNamesList.add(14, "15");
		hLineNamesList.add(15, "16");

		// Values pair with labels by index; the largest, 22.122 at indices 11 and 13, becomes ss.
		tempList = new ArrayList<Double>();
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

		System.out.println("come");
		for (int i = 0; i < tempList.size(); i++) {
			System.out.println(tempList.get(i));
		}
		System.out.println("out");
		System.out.println("1111111111111111111111111");
		float ss = (float) getMaxDouble(tempList);
		float secondmax = (float) getMaxDouble(tempList, ss);
		System.out.println(secondmax);
		System.out.println("22222222222222222222222222");

		// Vertical lines are off here, unlike Draw1; the chart gets getProcessData's output rather
		// than tempList.
		tu.setShowVLine(false);
		tu.getMinAndMaxDataValue(tempList);
		tu.setData(tu.getProcessData(tempList), hLineNamesList,
				ss, 1);
	}
}
