/*
 * Lists one tab of the user's tasks: it asks the server for the first page of tasks matching the
 * status and type in its fields and shows them in a single-column RecyclerView. GetTask builds the
 * query and hands it to HttpRequestClient with this fragment as listener, and onSuccess swaps in
 * the returned list, sets the empty-state views and installs a new adapter with two click
 * handlers. A sticky MessageEvent switches between the list and the hint text.
 */
package com.share.hxz.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.share.hxz.R;
import com.share.hxz.adapter.RenWuListAdapter;
import com.share.hxz.base.LazyBaseFragment2;
import com.share.hxz.bean.MessageEvent;
import com.share.hxz.bean.MyTaskListBean;
import com.share.hxz.main.activity.TaskInfoTuwenAct;
import com.share.hxz.main.activity.TaskShenHeAct;
import com.share.hxz.retfor.DataRequestType;
import com.share.hxz.retfor.HttpListener;
import com.share.hxz.retfor.requestcom.HttpRequestClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Task list tab requesting status 4 for type "pic". It also loads from lazyLoad.
 */
public class RenWuFragment1 extends LazyBaseFragment2 implements HttpListener {

	RenWuListAdapter tuijianadapter;
	MyTaskListBean bean;
	/**
	 * Nothing in this class changes page, so every request asks for page 1.
	 */
	int page = 1;
	int status = 4;
	String type = "pic";
	@BindView(R.id.listview)
	RecyclerView listview;

	@Override
	public int getLayoutResId() {
		// The EventBus subscription starts when the layout id is requested and ends in
		// onDestroyView; EventBus throws if an already registered subscriber registers again.
		EventBus.getDefault().register(this);
		return R.layout.frgment_list;
	}

	/**
	 * Because the subscription is sticky, a MessageEvent posted before registration is still
	 * delivered once this fragment registers, on the main thread so views can be changed.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onResult(MessageEvent message) {
		if (message.getMessage().equals("pic")) {
			listview.setVisibility(View.VISIBLE);
			// Under "pic" the hint shows only when no tasks have loaded; any other message hides
			// the list and shows the hint, leaving nodata untouched.
			tishi.setVisibility(listdata.size() > 0 ? View.INVISIBLE : View.VISIBLE);
		} else {
			listview.setVisibility(View.GONE);
			tishi.setVisibility(View.VISIBLE);
		}
		// Removing the handled event means subscribers that register afterwards do not receive it.
		EventBus.getDefault().removeStickyEvent(message);
	}

	@Override
	protected void lazyLoad() {

		GetTask();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume requests again, so coming back to this screen reloads page 1.
		GetTask();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().removeStickyEvent(this);
	}

	List<MyTaskListBean.DataBean.ListBean> listdata = new ArrayList<>();
	@BindView(R.id.nodata)
	ImageView nodata;
	@BindView(R.id.tishi)
	TextView tishi;

	private void GetTask() {
		Map<String, Object> signMap = new HashMap<>();
		signMap.put("page", "" + page);
		signMap.put("status", "" + status);
		signMap.put("type", "" + type);
		HttpRequestClient hc = HttpRequestClient.getInstance();
		Observable<MyTaskListBean> ob = hc.getHttpRequestUtils().GetTsakList(signMap);
		hc.toSubscribe(ob, DataRequestType.HISTORY_LIST, this);
	}

	@Override
	public void onSuccess(DataRequestType type, Object o) {
		if (type == DataRequestType.HISTORY_LIST) {
			bean = (MyTaskListBean) o;
			// Clearing empties the list held by the previous adapter; the field then points at the
			// response's list.
			listdata.clear();
			listdata = bean.getData().getList();
			// An empty result shows nodata and tishi.
			if (listdata.size() > 0) {
				nodata.setVisibility(View.INVISIBLE);
				tishi.setVisibility(View.INVISIBLE);
			} else {
				nodata.setVisibility(View.VISIBLE);
				tishi.setVisibility(View.VISIBLE);
			}
			tuijianadapter = new RenWuListAdapter(getActivity(), listdata);
			GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
			listview.setLayoutManager(gridLayoutManager);
			listview.setAdapter(tuijianadapter);

			tuijianadapter.setLinster(new RenWuListAdapter.ItemOnClickLinster() {
				@Override
				public void textItemOnClick(View view, int position) {
					Intent intent = new Intent(getContext(), TaskInfoTuwenAct.class);
					// The listeners read the listdata field at click time, so position indexes the
					// latest response's list.
					intent.putExtra("itemid", "" + listdata.get(position).getT_id());
					startActivity(intent);
				}
			});
			tuijianadapter.buttonSetOnclick(new RenWuListAdapter.ButtonInterface() {
				@Override
				public void onclick(View view, int position) {
					// Only order_status 3 or 4 opens TaskShenHeAct; any other status ignores the
					// button.
					if (listdata.get(position).getOrder_status() == 3 || listdata.get(position).getOrder_status() == 4) {
						Intent intent = new Intent(getContext(), TaskShenHeAct.class);
						intent.putExtra("taskId", "" + listdata.get(position).getT_id());
						intent.putExtra("taskname", "" + listdata.get(position).getTask_name());
						startActivity(intent);
					}
				}
			});

		}
	}

	@Override
	public void onFailure(DataRequestType type, String errorMsg, int errorCode) {

	}
}
