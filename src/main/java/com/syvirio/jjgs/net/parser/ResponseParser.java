package com.syvirio.jjgs.net.parser;

import android.app.Activity;

import com.syvirio.jjgs.App;
import com.syvirio.jjgs.dialog.DialogUtil;
import com.syvirio.jjgs.dialog.OnDialogClickListener;
import com.syvirio.jjgs.net.entity.ListData;
import com.syvirio.jjgs.net.entity.PageDataInfo;
import com.blankj.utilcode.util.ActivityUtils;
import com.common.lib.ui.ParentActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

/**
 * <p>描述：自定义解析器</p>
 */
@Parser(name = "Response")
public class ResponseParser<T> extends TypeParser<T> {
	protected ResponseParser() {
		super();
	}

	public ResponseParser(Type type) {
		super(type);
	}

	@Override
	public T onParse(Response response) throws IOException {
		// Wraps the requested type in the Response envelope, so requesting ListData<Foo> decodes
		// Response<ListData<Foo>>.
		Type mType = ParameterizedTypeImpl.get(com.syvirio.jjgs.net.entity.Response.class, types);//获取泛型的Type
		com.syvirio.jjgs.net.entity.Response<T> data = Converter.convert(response, mType);//使用rxhttp内置的Converter转换
		T t = data.getData(); //获取data字段
		// When data is missing, the msg is used instead, so calls typed as String (or Object) get
		// the message text; other types keep null and end in the error path. The "{}" check can
		// only match when T is String.
		if ((t == null || t.equals("{}")) && types[0] instanceof Class && ((Class<?>) types[0]).isAssignableFrom(String.class)) {
			t = (T) data.getMsg();
		}
		// Success needs code 1 and a non-null result. Code 1 with no result still falls through to
		// the error path.
		if (data.code == 1 && t != null) { //code==1代表正确
			return t; //将最终需要的数据返回
		}
		// When an account dialog is scheduled, the request returns t, possibly null, instead of
		// throwing.
		if (catchGlobalError(data.errCode)) {
			return t;
		}
		// errCode goes in as text and is parsed back to an int by ErrorInfo.
		throw new ParseException(String.valueOf(data.errCode), data.getMsg(), response);
	}

	/**
	 * Returns true only when the top activity is a ParentActivity with no global dialog open and
	 * errCode is 2001 to 2004. The dialog is built through runOnUiThread because it must be
	 * created on the main thread.
	 */
	public boolean catchGlobalError(final int errCode) {
		// 获取栈顶的Activity
		Activity topActivity = ActivityUtils.getTopActivity();
		if (topActivity instanceof ParentActivity) {
			final ParentActivity parentActivity = (ParentActivity) topActivity;

			// Only one global dialog is shown at a time. While one is open, later account errors
			// end in the ParseException instead.
			if (null != parentActivity.globalPopupView) {
				return false;
			}

			// 账号异常弹窗
			if (errCode >= 2001 && errCode <= 2004) {
				parentActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Another request's error may have opened the dialog since the check above.
						if (null != parentActivity.globalPopupView) {
							return;
						}

						String content = "当前账号已失效";
						if (errCode == 2003) {
							content = "账号已在其他设备登录";
						}
						parentActivity.globalPopupView = DialogUtil.showGlobalTips(parentActivity, "账号异常", content, new OnDialogClickListener() {
							@Override
							public void onConfirm(BasePopupView popupView) {
								App.getInstance().clearAccount();
							}
						}, new SimpleCallback() {
							@Override
							public void onDismiss(BasePopupView popupView) {
								// Clearing the field on dismiss lets the next account error open a
								// new dialog.
								parentActivity.globalPopupView = null;
							}
						});

					}
				});
				return true;
			}
		}
		return false;
	}


	/**
	 * @param clazz 最终泛型结果的元素类型
	 * @param <T>   数据类型
	 */
	public static <T> ResponseParser<ListData<T>> getListData(Class<T> clazz) {
		// ListData<clazz> is the inner type, and onParse wraps it again in Response.
		return new ResponseParser(ParameterizedTypeImpl.get(ListData.class, clazz));
	}

	public static <T> ResponseParser<PageDataInfo<T>> getPageListData(Class<T> clazz) {
		return new ResponseParser(ParameterizedTypeImpl.get(PageDataInfo.class, clazz));
	}
}
