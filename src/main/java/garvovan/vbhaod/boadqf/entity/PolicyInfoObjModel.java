/*
 * A mutable record of policy details: a numeric id plus string fields for content, channel data, a
 * user id, a creation date and a page URL, each read and written through a getter and setter pair.
 * Every string field starts as an empty string rather than null, but the setters store whatever
 * they are given, null included.
 */
package garvovan.vbhaod.boadqf.entity;

public final class PolicyInfoObjModel {
    private int id;
    public final String getPrivContent() {
        return this.privContent;
    }

    public final void setPrivContent(String privContent) {
        this.privContent = privContent;
    }

    /**
     * Field initialisers run before the constructor body, so this default is in place even though
     * the field is declared after the accessors that use it.
     */
    private String privContent = "";

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    private String channelId = "";

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    private String channelName = "";

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    private String channelType = "";

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setPrivUid(String privUid) {
        this.privUid = privUid;
    }

    private String privUid = "";

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    private String pageUrl = "";

    public final String getCreateDate() {
        return this.createDate;
    }

    public final void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    private String createDate = "";

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public String toString() {
        // Reports only pageUrl, so the other fields never appear in log output.
        return "PolicyInfoObjModel(pageUrl='" + pageUrl + "')";
    }
}
