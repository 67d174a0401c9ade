/*
 * Retrofit service interface listing the app's HTTP endpoints, each returning an RxJava Observable
 * that a request client's toSubscribe runs. Most calls are POSTs whose Map body is serialized by
 * the client's Gson converter; a few are GETs with query parameters. The two host constants come
 * from system properties with fallbacks and are the base URLs of HttpRequestClient and
 * HttpRequestClient2.
 */
package com.share.hxz.retfor.requestcom;

import com.share.hxz.bean.AddPicBean;
import com.share.hxz.bean.BaseResponse;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.ExplainBean;
import com.share.hxz.bean.LingQuBean;
import com.share.hxz.bean.MyTaskListBean;
import com.share.hxz.bean.PaiHangBangBean;
import com.share.hxz.bean.PerSonDataBean;
import com.share.hxz.bean.PicInfoBean;
import com.share.hxz.bean.PicListBean;
import com.share.hxz.bean.ShenHeJiluBean;
import com.share.hxz.bean.ShouRuListBean;
import com.share.hxz.bean.ShouXuFeiBean;
import com.share.hxz.bean.TaskInfoHasBean;
import com.share.hxz.bean.TaskShenHeJiLuBean;
import com.share.hxz.bean.TeamListBean;
import com.share.hxz.bean.TiXianListBean;
import com.share.hxz.bean.UpdateApkBean;
import com.share.hxz.bean.VersionBean;
import com.share.hxz.bean.WeiLoginBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HttpRequestUtils {
    /**
     * Interface fields are implicitly static final, so the property is read once when the
     * interface is initialized and must be set before then.
     */
    String HOST=System.getProperty("hxz.host", "https://api.example/");
    String HOST2=System.getProperty("hxz.host2", "http://api2.example");


    /**
     * Paths begin with '/', so Retrofit resolves them from the host root and drops any path in the
     * base URL.
     */
    @GET("/api/member/member_info")
    Observable<PerSonDataBean> GetPerSonData();

    /**
     * Overloaded with the GET below on the same path: this one sends its parameters as a
     * converter-serialized body, the other as page and task_type query parameters.
     */
    @POST("/api/home/task_list")
    Observable<PicListBean> GetTaskPic(@Body Map<String, Object> map);

    @GET("/api/home/task_list")
    Observable<PicListBean> GetTaskPic(@Query("page") String page, @Query("task_type") String tasktype);

    @POST("/api/member/my_task") //我的任务列表
    Observable<MyTaskListBean> GetTsakList(@Body Map<String, Object> map);

    /**
     * Same path as GetShouYI; the two differ only in the bean the reply is parsed into.
     */
    @POST("/api/member/wallet_record")
    Observable<TiXianListBean> GetIiXianList(@Body Map<String, Object> map);

    @POST("/api/member/my_task_detail")
    Observable<TaskInfoHasBean> GetTaskInfo(@Body Map<String, Object> map);

    /**
     * Multipart upload of a single part that the caller builds, including its form name and file
     * name.
     */
    @Multipart
    @POST("/api/home/upload_pic")
    Observable<AddPicBean> uploadHeadFile(@Part MultipartBody.Part filse);

    @POST("/api/task/get_task")
    Observable<LingQuBean> GetTask(@Body Map<String, Object> map);

    @POST("/api/home/task_detail")
    Observable<PicInfoBean> GetInfo(@Body Map<String, Object> map);

    /**
     * The config key is fixed in the path's query string, and the reply is parsed into an untyped
     * Object.
     */
    @GET("/api/home/get_config?key=qq")
    Observable<Object> GetQQ();

    @POST("/api/task/up_check")
    Observable<ComData> UpTaskShenHe(@Body Map<String, Object> map);

    @POST("/api/member/check_wx")
    Observable<ComData> UpWeiXinShenhe(@Body Map<String, Object> map);

    @POST("/api/member/check_record")
    Observable<ShenHeJiluBean> GetWeiXinHistory(@Body Map<String, Object> map);


    /**
     * Shares its path with GetIiXianList but parses into ShouRuListBean.
     */
    @POST("/api/member/wallet_record")
    Observable<ShouRuListBean> GetShouYI(@Body Map<String, Object> map);

    @POST("/api/home/rank_list")
    Observable<PaiHangBangBean> GetPaiHangBang(@Body Map<String, Object> map);

    @POST("/api/member/bind_mobile")
    Observable<WeiLoginBean> BangDingPhone(@Body Map<String, Object> map);

    @POST("/api/home/send_sms")
    Observable<ComData> GetCode(@Body Map<String, Object> map);

    @POST("/api/account/mobile_login")
    Observable<WeiLoginBean> TelLogin(@Body Map<String, Object> map);

    @POST("/api/account/wx_login") //微信登录
    Observable<WeiLoginBean> WeiLogin(@Body Map<String, Object> map);




    @POST("/api/member/apply_cash")
    Observable<ComData> TiXian(@Body Map<String, Object> map);

    @POST("/api/member/bind_ali")
    Observable<ComData> BangDingZHIFUBAO(@Body Map<String, Object> map);

    @POST("/api/member/bind_invite_code")
    Observable<ComData> BangYaoqingCode(@Body Map<String, Object> map);

    @POST("/api/member/m_team")
    Observable<TeamListBean> GetMyTeam(@Body Map<String, Object> map);



    /**
     * Same path as GetQQ, but posted with a body and parsed into ShouXuFeiBean.
     */
    @POST("/api/home/get_config")
    Observable<ShouXuFeiBean> GetShouXuFei(@Body Map<String, Object> map);




    @POST("/api/home/get_version") //版本更新
    Observable<UpdateApkBean> UpdateAPK(@Body Map<String, Object> map);


    @POST("/api/statistical") //版本信息
    Observable<VersionBean> GetAPKVersion(@Body Map<String, Object> map);

    @POST("/api/task/task_record")
    Observable<TaskShenHeJiLuBean> GetItemTashHistoryList(@Body Map<String, Object> map);







    /**
     * This one and the two below wrap their payload in BaseResponse, unlike the endpoints above,
     * which map straight to a bean.
     */
    @GET("/api/home/getWithdrawConfig")
    public Observable<BaseResponse<ArrayList<String>>> getCash();

    @GET("/api/home/set_contents")
    public Observable<BaseResponse<ExplainBean>> getExplainList(@Query("type_id") int type_id);

    /**
     * The query parameter sent is channelCode, whatever the Java argument is called.
     */
    @GET("/api/home/getSafeUrl")
    public Observable<BaseResponse<String>> getSafeUrl(@Query("channelCode") String token);
}
