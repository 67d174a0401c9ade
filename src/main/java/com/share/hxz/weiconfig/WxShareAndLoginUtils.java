package com.share.hxz.weiconfig;

import android.content.Context;

import com.share.hxz.utils.windows.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in through the WeChat SDK.
 */
public class WxShareAndLoginUtils {

    /**
     * Asks WeChat to sign the user in (scope snsapi_userinfo). WeChat answers the app with the
     * authorisation result. Without WeChat installed, only a toast is shown.
     */
    public static void WxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.APP_ID, true);
        api.registerApp(Config.APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showSafeToast(context, "您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login_" + System.currentTimeMillis();
        api.sendReq(req);
    }
}
