package banner;

/** 首页顶部 banner 的一项 */
public class BannerItem {
    public String title;
    public String url;
    public String param;
    public String type;
}
