/*
 * A "mine" profile screen that shows the member's earnings, team and task counts, bind states and
 * audit state, and routes taps to the matching screens. On each resume and on pull-to-refresh,
 * when a usable token exists, it asks HttpRequestClient for the profile and the QQ info, with this
 * fragment as the HttpListener. onSuccess sorts replies by DataRequestType, fills the views and
 * keeps the parsed replies in the static bean and qqBean. haslogin, set from those replies, gates
 * most taps. A logged-out resume or error 4030 resets the views to placeholder values.
 */
package com.share.hxz.main.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.gson.Gson;
import com.share.hxz.R;
import com.share.hxz.app.BaseApplication;
import com.share.hxz.base.LazyBaseFragment2;
import com.share.hxz.bean.ComData;
import com.share.hxz.bean.PerSonDataBean;
import com.share.hxz.bean.QQBean;
import com.share.hxz.glide.GlideUtil;
import com.share.hxz.main.HomeMainActivity;
import com.share.hxz.main.activity.BangYaoqingAct;
import com.share.hxz.main.activity.BangZhiFubaoAct;
import com.share.hxz.main.activity.ComTiShiDialog;
import com.share.hxz.main.activity.HowMakeMoneyActivity;
import com.share.hxz.main.activity.LoginAct;
import com.share.hxz.main.activity.MyJiLuAct;
import com.share.hxz.main.activity.MyRenWuAct;
import com.share.hxz.main.activity.MyTeamAct;
import com.share.hxz.main.activity.SetAct;
import com.share.hxz.main.activity.SetPhoneAct;
import com.share.hxz.main.activity.ShouYiAct;
import com.share.hxz.main.activity.TixianAct;
import com.share.hxz.main.activity.UserInfoAct;
import com.share.hxz.main.activity.WeiXinShenHeAct;
import com.share.hxz.main.activity.YaoqingTeamAct;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;
import com.share.hxz.utils.ActivityUtil;
import com.share.hxz.utils.windows.ToastUtils;
import com.share.hxz.weiconfig.WxShareAndLoginUtils;
import com.sunfusheng.marqueeview.MarqueeView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FramentMine extends LazyBaseFragment2 implements HttpListener {
    /**
     * Per-instance flag: unlike bean it is not static, so a newly created fragment counts as
     * logged out until its own profile reply arrives.
     */
    boolean haslogin = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void lazyLoad() {
        SetGunDon();
        setRefData();
    }

    private void setRefData() {
        top_swip.setColorSchemeColors(getResources().getColor(R.color.pricecolor));
        top_swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The same token rule as onResume: non-null, non-empty and longer than 4
                // characters, so a 4-character token such as "abcd" sends no requests, while
                // "abcde" sends both.
                if (BaseApplication.getInstance().GetToken(getActivity()) != null && !"".equals(BaseApplication.getInstance().GetToken(getActivity())) && BaseApplication.getInstance().GetToken(getActivity()).length() > 4) {
                    GetPersondata();
                    GetQq();
                }
                // The spinner is stopped by a fixed 1200 ms timer, not by the replies, even when
                // no request was sent; a reply that lands later still updates the views.
                top_swip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (top_swip != null && top_swip.isRefreshing()) {
                            top_swip.setRefreshing(false);
                        }
                    }
                }, 1200);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests go out on every resume; their results come back later through onSuccess or
        // onFailure, so the views keep their old values until then.
        if (BaseApplication.getInstance().GetToken(getActivity()) != null && !"".equals(BaseApplication.getInstance().GetToken(getActivity())) && BaseApplication.getInstance().GetToken(getActivity()).length() > 4) {
            System.out.println("Line 11111111111111111");
            GetPersondata();
            GetQq();
        } else {
            System.out.println("Line 2222222222222222");
            // Logged-out reset. Clearing askedphone lets the phone prompt open again after the
            // next login. This path shows the default head image, while the GET_QQ and 4030 resets
            // hide the head view instead.
            bean = null;
            haslogin = false;
            askedphone = false;
            usethead.setImageResource(R.mipmap.defhead);
            teamnum.setText("0");
            renwuing.setText("0");
            shenhe.setText("待审核");
            yuetex.setText("0");
            userid.setText("未登录");
            jinshouyi.setText("0");
            zongshouyi.setText("0");
            tuiguangnum.setText("0");
            jihuo.setText("未绑定");
            yaoqingren.setText("邀请人(未绑定)");
        }
    }

    @BindView(R.id.top_swip)
    SwipeRefreshLayout top_swip;
    /**
     * Ticker lines; SetGunDon clears and refills this list on each call.
     */
    private List<String> gundonmsg = new ArrayList<>();

    @BindView(R.id.vf_hotmessage)
    MarqueeView marqueeView;

    @BindView(R.id.zongshouyi)
    TextView zongshouyi;

    @BindView(R.id.jinshouyi)
    TextView jinshouyi;

    @BindView(R.id.yuetex)
    TextView yuetex;

    @BindView(R.id.tuiguangnum)
    TextView tuiguangnum;

    @BindView(R.id.renwuing)
    TextView renwuing;

    @BindView(R.id.teamnum)
    TextView teamnum;

    @BindView(R.id.usethead)
    ImageView usethead;

    @BindView(R.id.userid)
    TextView userid;

    @BindView(R.id.tv_mine_bindPhone_hint)
    TextView jihuo;
    @BindView(R.id.yaoqingren)
    TextView yaoqingren;

    @BindView(R.id.tv_mine_audit)
    TextView shenhe;

    /**
     * Sends the given invite code; the reply comes back as COMM_TWO, which onSuccess has no branch
     * for, while a 4030 failure on it still resets the screen.
     */
    private void BindYaoqingMa(String invite_code) {
        // A null or empty code sends nothing, so an unset BaseApplication.channelCode makes the
        // automatic binding in onSuccess a no-op.
        if (invite_code == null || TextUtils.isEmpty(invite_code)) {
            return;
        }
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("invite_code", invite_code);
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<ComData> observable = httpRequestClient.getHttpRequestUtils().BangYaoqingCode(signMap);
        httpRequestClient.toSubscribe(observable, DataRequestType.COMM_TWO, this);
    }

    /**
     * Static, so the last profile and QQ replies outlive this fragment instance and are shared by
     * every instance; the logged-out and 4030 paths set bean back to null.
     */
    public static PerSonDataBean bean;
    public static QQBean qqBean;
    /** Set once the phone screen has been opened for the member, who may go back from it. */
    boolean askedphone;

    private void GetPersondata() {
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        Observable<PerSonDataBean> observable = httpRequestClient.getHttpRequestUtils().GetPerSonData();
        // The profile reply is routed back as GET_USERINFO.
        httpRequestClient.toSubscribe(observable, DataRequestType.GET_USERINFO, this);
    }

    private void GetQq() {
        HttpRequestClient httpRequestClient = HttpRequestClient.getInstance();
        // The QQ reply arrives as a plain Object; onSuccess turns it into a QQBean.
        Observable<Object> observable = httpRequestClient.getHttpRequestUtils().GetQQ();
        httpRequestClient.toSubscribe(observable, DataRequestType.GET_QQ, this);
    }

    @Override
    public void onSuccess(DataRequestType type, Object t) {
        if (type == DataRequestType.GET_USERINFO) {
            // The response is stored before its code is checked; a reply whose code is not "1"
            // reaches onFailure instead, where only code 4030 clears bean.
            bean = (PerSonDataBean) t;
            if (bean.getCode().equals("1")) {
                // When the views are not bound, the method returns before touching them, but bean
                // has already been replaced above.
                if (userid == null) {
                    return;
                }
                // Without a head URL, the image view keeps whatever it showed before.
                if (bean.getData().getInfo().getHeadimgurl() != null) {
                    GlideUtil.setCirclePicture(getActivity(), usethead, bean.getData().getInfo().getHeadimgurl());
                    usethead.setVisibility(View.VISIBLE);
                }
                // haslogin becomes true only here and false when logged out or on error 4030. The click handlers
                // send the user to LoginAct while it is false.
                haslogin = true;
                userid.setText(bean.getData().getInfo().getNickname());
                // With an inviter set, the bind-invite row is disabled, so it stops reporting
                // clicks and its case in onViewClicked is not reached. Without one, the row is
                // re-enabled and the app's channel code is sent as the invite code; this happens
                // again on every such profile reply.
                if (bean.getData().getInfo().getInvite_name() != null && !"".equals(bean.getData().getInfo().getInvite_name())) {
                    yaoqingren.setText("邀请人：" + bean.getData().getInfo().getInvite_name());
                    mRlBangyaocodelay.setEnabled(false);
                } else {
                    yaoqingren.setText("邀请人(未绑定)");
                    mRlBangyaocodelay.setEnabled(true);
                    if (BaseApplication.getInstance().GetToken(getActivity()) != null && !"".equals(BaseApplication.getInstance().GetToken(getActivity())) && BaseApplication.getInstance().GetToken(getActivity()).length() > 4) {
                        BindYaoqingMa(BaseApplication.channelCode);
                    }
                }
                if (bean.getData().getInfo().getMobile() != null && !"".equals(bean.getData().getInfo().getMobile())) {
                    jihuo.setText("已绑定");
                } else {
                    jihuo.setText("未绑定");
                    //引导完善个人信息, once: coming back from it does not open it again
                    if (!askedphone) {
                        askedphone = true;
                        ActivityUtil.switchTo(getActivity(), SetPhoneAct.class);
                    }
                }
                // The audit label is made visible before its text is set, in case the layout
                // started with it gone.
                if (shenhe.getVisibility() == View.GONE) {
                    shenhe.setVisibility(View.VISIBLE);
                }
                // Values 1 and 4 show the same text. Any other value leaves the previous text in
                // place, for example the placeholder from a reset.
                if (bean.getData().getInfo().getIs_identity() == 1) {
                    shenhe.setText("未审核");
                } else if (bean.getData().getInfo().getIs_identity() == 2) {
                    shenhe.setText("审核成功");
                } else if (bean.getData().getInfo().getIs_identity() == 3) {
                    shenhe.setText("审核失败");
                } else if (bean.getData().getInfo().getIs_identity() == 4) {
                    shenhe.setText("未审核");
                }
                // Prefixing "" makes the argument a String whatever these getters return, so
                // setText never reads the count as a resource id.
                teamnum.setText("" + bean.getData().getInfo().getTeam_count());
                renwuing.setText("" + bean.getData().getInfo().getMy_task());
                // Balance and income values go to setText as returned, without the "" prefix used
                // for the counts above.
                yuetex.setText(bean.getData().getInfo().getBalance());
                userid.setText(bean.getData().getInfo().getNickname());
                jinshouyi.setText(bean.getData().getInfo().getT_income());
                zongshouyi.setText(bean.getData().getInfo().getAll_income());
                tuiguangnum.setText(bean.getData().getInfo().getAll_task());
            }
        } else if (type == DataRequestType.GET_QQ) {
            // Only a null token counts as logged out here, which is looser than the length check
            // used before sending. The QQ info below is parsed and stored either way.
            if (BaseApplication.getInstance().GetToken(getActivity()) == null) {
                bean = null;
                haslogin = false;
                usethead.setVisibility(View.INVISIBLE);
                teamnum.setText("0");
                renwuing.setText("0");
                shenhe.setText("未审核");
                yuetex.setText("0");
                userid.setText("未登录");
                jinshouyi.setText("0");
                zongshouyi.setText("0");
                tuiguangnum.setText("0");
                jihuo.setText("未绑定");
                yaoqingren.setText("邀请人(未绑定)");
            }
            // The untyped reply is serialized back to JSON and read again as QQBean, giving it a
            // typed form for the QQ dialog and the clipboard copy.
            String qqStr = new Gson().toJson(t);
            qqBean = new Gson().fromJson(qqStr, QQBean.class);
        }
    }

    @Override
    public void onFailure(DataRequestType type, String errorMsg, int errorCode) {
        // Only code 4030 is handled, whatever the request type. Other errors leave bean, haslogin
        // and the views as they were. askedphone is not reset on this path.
        if (errorCode == 4030) {
            bean = null;
            haslogin = false;
            usethead.setVisibility(View.INVISIBLE);
            teamnum.setText("0");
            renwuing.setText("0");
            shenhe.setText("未审核");
            yuetex.setText("0");
            userid.setText("未登录");
            jinshouyi.setText("0");
            zongshouyi.setText("0");
            tuiguangnum.setText("0");
            jihuo.setText("未绑定");
            yaoqingren.setText("邀请人(未绑定)");
        }
    }

    private void SetGunDon() {
        // Clearing first keeps the five entries from piling up when the method runs again.
        gundonmsg.clear();
        gundonmsg.add("看见你的美 提现30元");
        gundonmsg.add("奔跑的蜗牛 提现到账50元");
        gundonmsg.add("落叶无声 提现到账100元");
        gundonmsg.add("甜蜜的微笑 提现到账50元");
        gundonmsg.add("慧儿提现到账100元");
        // Visibility follows whether the list has entries; with the fixed entries above, the
        // ticker is shown and started.
        if (!gundonmsg.isEmpty()) {
            marqueeView.setVisibility(View.VISIBLE);
            marqueeView.startWithList(gundonmsg);
        } else {
            marqueeView.setVisibility(View.GONE);
        }
    }


    /**
     * One handler for every bound id. Most cases open their screen only when haslogin is true and
     * send the user to LoginAct otherwise. The earn-money guide, WeChat binding and settings open
     * without that check, and the two service rows depend on qqBean instead.
     */
    @OnClick({R.id.linear_mine_task, R.id.zhifubaolay, R.id.shenhe, R.id.bangyaocodelay, R.id.kefulinelay, R.id.yaolay, R.id.tixianhistory, R.id.tixian, R.id.seting, R.id.kefulay, R.id.bangtelay, R.id.jinsylay, R.id.allshouyi, R.id.usethead, R.id.layuser, R.id.linear_mine_wx, R.id.linear_mine_makeMoney, R.id.linear_mine_team, R.id.tv_mine_audit, R.id.linear_mine_bindPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_mine_task:
                if (haslogin) {
                    Intent intent6 = new Intent();
                    intent6.setClass(getActivity(), MyRenWuAct.class);
                    startActivity(intent6);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.bangyaocodelay:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), BangYaoqingAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.kefulay:
                // The dialog needs a parsed QQ reply with non-empty info; before the first GET_QQ
                // reply, or after an empty one, a network toast is shown instead.
                if (qqBean != null && !qqBean.getData().getInfo().isEmpty()) {
                    dialog("官方QQ群： " + qqBean.getData().getInfo() + "进群提供邀请码（邀请码点击头像查看）");
                } else {
                    ToastUtils.showUiToast(getContext(), "网络异常");
                }
                break;
            case R.id.layuser:
            case R.id.usethead:
                if (haslogin) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UserInfoAct.class);
                    startActivity(intent);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.linear_mine_makeMoney:
                // Opens without any login check.
                startActivity(new Intent(getActivity(), HowMakeMoneyActivity.class));
                break;
            case R.id.linear_mine_team:
                if (haslogin) {
                    Intent intent7 = new Intent();
                    intent7.setClass(getActivity(), MyTeamAct.class);
                    startActivity(intent7);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.linear_mine_bindPhone:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), SetPhoneAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.linear_mine_wx:  //绑定微信
                // Starts the WeChat login flow directly, without checking haslogin.
                WxShareAndLoginUtils.WxLogin(getContext());
                break;
            case R.id.seting:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), SetAct.class);
                startActivity(intent3);
                break;
            case R.id.shenhe:
            case R.id.tv_mine_audit:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), WeiXinShenHeAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.tixian:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), TixianAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.tixianhistory:
                if (haslogin) {
                    Intent intent4 = new Intent();
                    intent4.setClass(getActivity(), MyJiLuAct.class);
                    startActivity(intent4);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            // Same behavior as the kefulay case above.
            case R.id.kefulinelay:
                if (qqBean != null && !qqBean.getData().getInfo().isEmpty()) {
                    dialog("官方QQ群： " + qqBean.getData().getInfo() + "进群提供邀请码（邀请码点击头像查看）");
                } else {
                    ToastUtils.showUiToast(getContext(), "网络异常");
                }
                break;
            case R.id.yaolay:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), YaoqingTeamAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.zhifubaolay:
                if (haslogin) {
                    Intent intent2 = new Intent();
                    intent2.setClass(getActivity(), BangZhiFubaoAct.class);
                    startActivity(intent2);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.jinsylay:
            case R.id.allshouyi:
                if (haslogin) {
                    ActivityUtil.switchTo(getActivity(), ShouYiAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            case R.id.bangtelay:
                if (haslogin) {
                    // This row and linear_mine_bindPhone both lead to SetPhoneAct.
                    ActivityUtil.switchTo(getActivity(), SetPhoneAct.class);
                } else {
                    ActivityUtil.switchTo(getActivity(), LoginAct.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Appended unchanged to the end of the group-join URI built in joinQQGroup.
     */
    String key = "YOUR_QQ_GROUP_KEY";

    /****************
     *
     * 发起手Q客户端申请加群流程，key 由官网生成
     *
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup() {
        Intent intent = new Intent();
        // The key is added without further encoding, after the already-escaped "k=" parameter.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // When no app can handle the URI, startActivity throws, and the catch below turns that
            // into a toast and a false result.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showSafeToast(getActivity(), "请安装最新版的QQ");
            return false;
        }
    }

    public void joinQQ(String qq) {
        try {
            // A failure to start the chat is only printed; the user gets no feedback.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;//uin是发送过去的qq号码
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //复制到剪贴板的方法
    public void copy(String qq) {
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData mClipData = ClipData.newPlainText("Label", qq);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(getContext(), "QQ已复制", Toast.LENGTH_SHORT).show();
    }

    //弹出对话框的方法
    public void dialog(String message) {
        // Shown from the two service rows with the QQ info in the message. "去添加" copies the info
        // and "取消" only closes the dialog.
        AlertDialog alertDialog2 = new AlertDialog.Builder(getContext()).setTitle("提示").setMessage(message).setIcon(R.mipmap.applogo)
                //确定按钮的点击事件
                .setPositiveButton("去添加", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Reads the static qqBean when the button is clicked, not the shown
                        // message, so a GET_QQ reply that arrives while the dialog is open changes
                        // what gets copied.
                        copy(qqBean.getData().getInfo());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                }).create();
        alertDialog2.show();
    }
    ComTiShiDialog noteDialog;

    private void showGuideLayer() {
        //创建动画,这里使用默认
        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(300);
        enterAnimation.setFillAfter(true);
        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(300);
        exitAnimation.setFillAfter(true);

        // Two pages. The first highlights an empty RectF over its own layout, the second circles
        // the head image with a padding of 16. When the guide is removed, the host activity's
        // guide is started next.
        NewbieGuide.with(this)
                .setLabel("page")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF())
                        .setLayoutRes(R.layout.layout_guide_mine_01)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(usethead, HighLight.Shape.CIRCLE, 16)
                        .setLayoutRes(R.layout.layout_guide_mine_02)
                        .setEnterAnimation(enterAnimation)
                        .setExitAnimation(exitAnimation))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        Log.e("TAG", "is Removed");
                        // The chain only continues when the host is HomeMainActivity; a detached
                        // fragment, whose getActivity() is null, also fails this check.
                        if (getActivity() instanceof HomeMainActivity) {
                            ((HomeMainActivity) getActivity()).showGuideLayer();
                        }
                    }
                })
                .show();
    }

    @BindView(R.id.kefulay)
    LinearLayout kefulay;
    /**
     * Enabled or disabled by each successful profile reply, depending on whether the member
     * already has an inviter.
     */
    @BindView(R.id.bangyaocodelay)
    LinearLayout mRlBangyaocodelay;
    @BindView(R.id.rigth3)
    ImageView rigth3;
    @BindView(R.id.image7)
    ImageView image7;
}
