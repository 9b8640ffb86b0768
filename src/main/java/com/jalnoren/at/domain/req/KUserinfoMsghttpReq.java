/*
 * Carries the startime, usetime and id values that ApiService.getKUserinfoMsghttp sends as form
 * fields, with plain getters and setters.
 */
package com.jalnoren.at.domain.req;

public class KUserinfoMsghttpReq {
    private String startime;
    private String id;
    private String usetime;

    /**
     * The argument order here is startime, usetime, id, but getKUserinfoMsghttp takes usetime
     * first, so pass values to it through the getters rather than by position.
     */
    public KUserinfoMsghttpReq(String startime, String usetime, String id) {
        this.startime = startime;
        this.id = id;
        this.usetime = usetime;
    }

    public String getStartime() {
        return startime;
    }

    public String getUsetime() {
        return usetime;
    }

    public String getId() {
        return id;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
