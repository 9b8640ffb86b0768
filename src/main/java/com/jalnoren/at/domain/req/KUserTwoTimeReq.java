/*
 * Holds the data1, data2 and id values that match the form fields of getTwoUseTime,
 * getKIDTodaySort and getKVersionControll in ApiService. The constructor puts one time into both
 * data1 and data2, and the setters can change any field later.
 */
package com.jalnoren.at.domain.req;

public class KUserTwoTimeReq {
    private String data1;
    private String data2;
    private String id;

    public KUserTwoTimeReq(String time,String id) {
        this.data1 = time;
        this.data2 = time;
        this.id = id;
    }


    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getId() {
        return id;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public void setId(String id) {
        this.id = id;
    }
}
