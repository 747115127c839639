/*
 * Holds the app's fixed settings as static fields: string keys, mostly prefixed P_, under which
 * values are stored or passed, plus server URLs and int request codes. Many URLs end in an open
 * query parameter such as type= or userid=, so callers build a request by appending a value. For
 * example, URL_OTHERUSERCENTER plus 42 ends in ?userid=42. MyApplication uses P_LOGINSTATE and
 * P_Lock_IsOpen as keys to read int preferences and P_Lock_IsAppNeedLock to write one. The three
 * SELECT_PIC_BY_ codes, 1001 to 1003, are distinct, so a result handler can tell which picture
 * request returned.
 */
package com.brivanex.config;

/**
 * 配置信息
 */
public class Config
{
	/**
	 * 参数标识
	 */
	//用户id
	public static final String P_USERID = "userid";
	//用户名
	public static final String P_USERNAME = "username";
	//用户登录状态
	public static final String P_LOGINSTATE = "loginstate";
	//密码
	public static final String P_PASSWORD = "password";
	/**
	 * Key for a stored update time; each key is matched by its exact text, so a second constant
	 * with the text updatetime would read and overwrite the same entry.
	 */
	public static final String P_UPDATETIME = "updatetime";
	/**
	 * Application id kept as the String 10000 rather than an int, so it can be concatenated into
	 * request text without conversion.
	 */
	public static final String APPID = "10000";
	//版本更新地址
	public static final String URL_UPATEURL = "http://3g.babysite.example";
	//查询当前客户端的版本
	public static final String URL_VERSIONCODE = "http://www.babysite.example/mob/json/getUpdateInfo.aspx?type=1";
	//主域
	public static final String URL_DOMAIN = "http://www.babysite.example/";
	//主题
	public static final String URL_THEME = "http://www.babysite.example/mob/json/Theme/ThemeIndex.aspx?type=";
	//获取广告数据
	public static final String URL_GETADFENPEI = "http://www.babysite.example/mob/App/android/data/ad/ad_270.html";
	//获取程序是否应该显示广告
	public static final String URL_GETADISOPEN = "http://www.babysite.example/mob/App/android/data/ad/IsOpenAd281.html";
	//获取信息提示
	public static final String URL_GETMESSAGENUM = "http://www.babysite.example/mob/json/user/NewgetMessage.aspx?type=8&userid=";
	//投诉链接
	public static final String URL_JUBAO = "http://www.babysite.example/mob/HandleData.aspx?type=101";
	//获取淘宝联盟链接
	public static final String URL_GETTAOBAOURL = "http://www.babysite.example/mob/android/200/ShaiDan/GetClickUrl.aspx?taobaokeid=";
	//手机用户操作处理链接
	public static final String URL_USER = "http://www.babysite.example/mob/newjson/user/handledata.aspx";
	//应用链接
	public static final String URL_APP = "http://dwz.cn/XEF9j";
	//Logo图片
	public static final String URL_IMAGE_LOGO = "http://www.babysite.example/images/logo/logo.jpg";
	//用户上传图片链接
	public static final String URL_UPLOAD_IMG = "http://www.babysite.example/HttpHandler/UploadPic.aspx";
	//用户上传图片链接
	public static final String URL_UPLOAD_IMG270 = "http://www.babysite.example/HttpHandler/UploadPic_jilu.aspx";
	//用户上传图片链接
	public static final String URL_UPLOAD_IMGNew = "http://www.babysite.example/HttpHandler/UploadPicNew.aspx";
	//用户图标链接
	public static final String URL_USER_ICON = "http://user.babysite.example/images/usericon/";

	//主题信息
	public static final String URL_GET_IMAGE = "http://www.babysite.example/mob/topic.aspx?type=13&imageid=";
	//图片
	public static final String URL_IMAGE = "http://www.babysite.example/mob/image.aspx?type=";
	/**
	 * Prefix ending in userid=; the caller appends another user's id, so id 42 yields
	 * usercenter.aspx?userid=42, with no separator added here.
	 */
	public static final String URL_OTHERUSERCENTER = "http://www.babysite.example/mob/android/usercenter/usercenter.aspx?userid=";
	/**
	 * Prefix ending in GoodsID=; the goods id is appended directly, and an empty id leaves the
	 * parameter present but blank.
	 */
	public static final String URL_BAICAI = "http://www.babysite.example/mob/App/android/Data/BaiCai/gotoBaiCai.aspx?GoodsID=";

	//======== Tab切换 ========
	//TAB切换 日记
	public static final String URL_RIJI = "http://www.babysite.example/mob/riji.aspx?type=";
	//TAB切换 日记
	public static final String URL_MOB_RIJI = "http://www.babysite.example/mob/RiJi.aspx?type=";
	//TAB切换 主页
	public static final String URL_TOPIC = "http://www.babysite.example/mob/android/200/topic/classlist.aspx";
	//TAB切换 知识
	public static final String URL_ZHISHI = "http://www.babysite.example/mob/Zhishi.aspx?type=";
	//TAB切换 清单
	public static final String URL_QINGDAN = "http://www.babysite.example/mob/QingDan.aspx?type=";
	//TAB切换 淘宝客
	public static final String URL_TAOBAOKE = "http://www.babysite.example/mob/taobaoke.aspx?type=";
	//TAB切换 个人中心
	public static final String URL_USER_CENTER = "http://www.babysite.example/mob/usercenter.aspx?type=";
	//TAB切换 个人中心
	public static final String URL_USER_USER = "http://www.babysite.example/mob/user/user.aspx?type=";

	//======== 主页TAB（小栏目之间切换） ========
	//主页面 最精选页的详细页面
	public static String URL_JINGPING_DETALIS = "http://www.babysite.example/mob/App/android/Data/Topic/JingPinDetails290.aspx?contentid=";
	//精选贴的全部回复页面
	public static final String URL_TOPIC_CONTENT_ALL_REPLY = "http://www.babysite.example/mob/android/topic/TopicCommentAllReply.aspx?CommentID=";
	//笔记详情
	public static String URL_NOTE_DETAILS = "http://www.babysite.example/mob/App/android/Data/note/";
	//搜索删除历史记录
	public static String URL_SEARCH_DELETE_HISTORY = "http://www.babysite.example/mob/json/Search/SearchIndex.aspx?type=";
	/**
	 * Same path as URL_GET_IMAGE, but here the type value is left open for the caller, whereas
	 * URL_GET_IMAGE fixes type=13 and leaves imageid open.
	 */
	public static final String URL_TOPIC_COLLECT = "http://www.babysite.example/mob/topic.aspx?type=";

	//======== 其他页面 ========
	//其他页面 晒单详情
	public static String URL_SHAIDAN_DETAILS = "http://www.babysite.example/mob/App/android/Data/shaidan/GoodsDetails2.aspx?goodsid=";
	//知识点
	public static final String URL_ZHISHIDIAN = "http://www.babysite.example/mob/app/android/data/zhishidian/zhishidian.aspx?contentid=";
	/**
	 * Open type= prefix like URL_TOPIC_COLLECT; the two differ in the letter case of the page
	 * name, so each string must be used as written.
	 */
	public static final String URL_ANDROID_TOPIC = "http://www.babysite.example/mob/Topic.aspx?type=";
	//其他页面 用户消息
	public static final String URL_USER_MESSAGECONTENT = "http://www.babysite.example/mob/android/200/User/MessageContent.aspx";
	/**
	 * Caller appends the type value; URL_GETMESSAGENUM reaches a similarly named page but fixes
	 * type=8 and leaves userid open instead.
	 */
	public static final String URL_USER_NEW_MESSAGE = "http://www.babysite.example/mob/json/USER/NewGetMessage.aspx?type=";
	//用户上传图像地址
	public static final String URL_UPLOAD_USERFIGURE = "http://user.babysite.example/HttpHandler/SaveFigure.aspx?Userid=";

	//用户信任登录：类型
	public static final String P_LOGIN_THIRDPART_TYPE = "login1";
	//用户信任登录：用户ID
	public static final String P_LOGIN_THIRDPART_USERID = "login2";
	//用户信任登录：用户名
	public static final String P_LOGIN_THIRDPART_USERNAME = "login3";
	//用户的email
	public static final String P_EMAIL = "email";
	/**
	 * Key with the text htmlurl1; its text differs from the constant name, so lookups must go
	 * through the constant.
	 */
	public static final String P_HTML_URL = "htmlurl1";
	public static final String p_ZHUYI_MONTH = "zhuyi1";
	/**
	 * Key whose text is the constant name in lower case, myuserindex_commentid.
	 */
	public static final String P_MYUSERINDEX_COMMENTID = "myuserindex_commentid";
	//用户广告数据
	public static final String P_AD = "ad";
	/**
	 * BOARD_TYPE, BOARD_BQ_VALUE and MAX_NUM are plain keys without the P_ prefix, each with its
	 * own distinct text.
	 */
	public static final String BOARD_TYPE = "board_type";
	public static final String BOARD_BQ_VALUE = "boart_bq_value";
	public static final String MAX_NUM = "maxnum";


	/**
	 * Key whose text, indexurl, does not repeat the constant name, so searching stored data for
	 * FromIndexUrl finds nothing.
	 */
	public static final String P_FromIndexUrl = "indexurl";
	//新消息的标记
	public static final String P_USERINDEX_NEW_COMMENTID = "userindex1";
	//用户中心登录成功时的状态
	public static final String P_USERINDEX_LOGINSUCCESS = "userindex_loginsuccess";
	//用户已回复的
	public static final String P_USERINDEX_REPLYED_COMMENTID = "userindex2";
	//话题是否新建成功
	public static final String P_TOPIC_ISADD_SUCCESS = "topicisaddtrue";
	//话题是否评论成功
	public static final String P_TOPIC_ISADD_COMMENT_SUCCESS = "topicisaddcommenttrue";
	/**
	 * P_BX and P_QINGDANTAG hold the texts baoxi and qingdan; P_SD below uses shaidan in the same
	 * style.
	 */
	public static final String P_BX = "baoxi";
	public static final String P_QINGDANTAG = "qingdan";
	//是否开启了广告
	public static final String P_ISOPENAD = "adisopen";

	/**
	 * Key text isneedrefresh, distinct from every other key in this class.
	 */
	public static final String P_ISNEED_REFRESH = "isneedrefresh";

	//页面浏览页面
	public static final String P_PageBrowser_Url = "pagebrowser_url";
	/**
	 * Pairs with P_PageBrowser_Url: one key for the page address and this one for its title, both
	 * under the pagebrowser_ text prefix.
	 */
	public static final String P_PAGEBROWSER_TITLE = "pagebrowser_title";

	//是否启用了 锁屏
	public static final String P_Lock_IsOpen = "lock1";
	//应用是否需要锁屏
	public static final String P_Lock_IsAppNeedLock = "lock2";
	/**
	 * P_LOCK_PWD and P_LOCK_FORSELOGIN continue the lock1, lock2 series as lock3 and lock4;
	 * MyApplication reads lock1 and writes lock2 but uses neither of these.
	 */
	public static final String P_LOCK_PWD = "lock3";
	public static final String P_LOCK_FORSELOGIN = "lock4";
	//拍照获取图片
	public static final int SELECT_PIC_BY_TACK_PHOTO = 1001;
	//获取图片
	public static final int SELECT_PIC_BY_PICK_PHOTO = 1002;
	//获取图片列表
	public static final int SELECT_PIC_BY_PICK_PHOTO_IMG_LIST = 1003;

	//********用品*********
	//用品列表链接
	public static final String URL_YONGPIN_LIST = "http://www.babysite.example/mob/app/android/data/yongpin/YongPinTitleList.aspx";
	//用品点击后，跳转的链接地址
	public static final String P_YONGPIN_CONTENT_URL = "yongpin_content_url";
	//用品首页中父级分类对应的ID
	public static final String P_YONGPIN_PARENTECLASSID = "yongpin_parentclassid";
	//用品首页中父级分类对应的名称
	public static final String P_YONGPIN_PARENTCLASSNAME = "yongpin_parentclassname";
	//用品首页中模块对应的ID
	public static final String P_YONGPIN_CLASSID = "yongpin_classid";
	//用品首页中模块对应的名称
	public static final String P_YONGPIN_CLASSNAME = "yongpin_classname";
	//用品首页中模块的checked的标记
	public static final String P_YONGPIN_CHECKEDNO = "yongpin_checkedno";
	//用品跳转的链接地址的标记ID
	public static final String P_YONGPIN_TAGID = "yongpin_tagid";


	/**
	 * Three complete URLs with no open query parameter, so they are used as they are rather than
	 * having a value appended.
	 */
	public static final String URL_TOOLS_YIMIAO = "http://www.babysite.example/mob/json/tools/ym/Content.aspx";
	public static final String URL_TOOLS_YIMIAO_NOTop = "http://www.babysite.example/mob/json/tools/ym/ContentNoTop.aspx";
	public static final String URL_TOOLS_YIMIAO_INDEX = "http://www.babysite.example/mob/json/tools/ym/Index.aspx";
	//孕妇工具，后接 TypeID
	public static final String URL_YFTOOLS = "http://www.babysite.example/mob/json/tools/YFTools.aspx?TypeID=";
	//白菜价列表
	public static final String URL_BAICAI_LIST = "http://www.babysite.example/mob/App/android/Data/BaiCai/BaiCaiList.aspx";
	//菜谱
	public static final String URL_CAIPU = "http://www.babysite.example/mob/App/android/Data/CaiPu/CaiPuList.aspx";
	//最新资讯
	public static final String URL_NEWS = "http://www.babysite.example/mob/App/android/Data/News/NewsList.aspx";
	//注意事项
	public static final String URL_ZHUYI = "http://www.babysite.example/mob/App/android/Data/ZhuYi/ZhuYiList.aspx";
	/**
	 * P_SD, P_AD2 and P_AD3 are key texts; P_AD2 and P_AD3 extend P_AD (ad) with a number, so all
	 * three are separate entries.
	 */
	public static final String P_SD = "shaidan";
	public static final String P_AD2 = "ad2";
	public static final String P_AD3 = "ad3";
	//预产期
	public static final String P_YCQ = "yuchanqi";
	/**
	 * P_YCQ_type through P_YCQ_yuchanqi share the ycq_ text prefix, while P_YCQ above uses
	 * yuchanqi without it, so P_YCQ and P_YCQ_yuchanqi are two different entries.
	 */
	public static final String P_YCQ_type = "ycq_type";
	public static final String P_YCQ_yuejingdays = "ycq_yuejingdays";
	public static final String P_YCQ_LastYueJing = "ycq_lastyuejing";
	public static final String P_YCQ_yuchanqi = "ycq_yuchanqi";
}
