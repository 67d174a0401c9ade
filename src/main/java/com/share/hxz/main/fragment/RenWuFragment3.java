/*
 * Fetches the first page of tasks matching its status and type fields and displays them in a
 * vertical list. GetTask builds a string-valued query map and subscribes this fragment to
 * HttpRequestClient's result, and onSuccess then replaces listdata, sets the empty-state views and
 * installs a new adapter whose item and button clicks open TaskInfoTuwenAct or TaskShenHeAct. A
 * sticky MessageEvent, delivered on the main thread, toggles the list against the hint text.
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

public class RenWuFragment3 extends LazyBaseFragment2 implements HttpListener {

	RenWuListAdapter tuijianadapter;
	MyTaskListBean bean;
	int page = 1;
	int status = 2;
	String type = "pic";
	@BindView(R.id.listview)
	RecyclerView listview;

	@Override
	public int getLayoutResId() {
		// Subscribing here pairs with unregister in onDestroyView; without that pairing the next
		// view creation would register an already registered subscriber, which EventBus rejects.
		EventBus.getDefault().register(this);
		return R.layout.frgment_list;
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onResult(MessageEvent message) {
		if (message.getMessage().equals("pic")) {
			listview.setVisibility(View.VISIBLE);
			// For "pic" the hint depends on whether tasks are loaded; other messages hide the
			// list, show the hint and leave nodata as it is.
			tishi.setVisibility(listdata.size() > 0 ? View.INVISIBLE : View.VISIBLE);
		} else {
			listview.setVisibility(View.GONE);
			tishi.setVisibility(View.VISIBLE);
		}
		// Removing the handled sticky event keeps later subscribers from getting it again.
		EventBus.getDefault().removeStickyEvent(message);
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

	@Override
	protected void lazyLoad() {

	}
	@Override
	public void onResume() {
		super.onResume();
		// Each resume fetches the list again, so returning to the screen shows fresh data.
		GetTask();

	}
	private void GetTask() {
		Map<String, Object> signMap = new HashMap<>();
		// Values are stored as strings, e.g. status 2 is sent as "2"; page stays 1 since nothing
		// here changes it.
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
			listdata.clear();
			// Clearing first empties the list the previous adapter still holds; the field then
			// takes the response's list.
			listdata = bean.getData().getList();
			// An empty result shows nodata and tishi.
			if (listdata.size() > 0) {
				nodata.setVisibility(View.INVISIBLE);
				tishi.setVisibility(View.INVISIBLE);
			} else {
				nodata.setVisibility(View.VISIBLE);
				tishi.setVisibility(View.VISIBLE);
			}
			// Adapter and layout manager are recreated on each success instead of refreshing the
			// old adapter.
			tuijianadapter = new RenWuListAdapter(getActivity(), listdata);
			GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
			listview.setLayoutManager(gridLayoutManager);
			listview.setAdapter(tuijianadapter);

			tuijianadapter.setLinster(new RenWuListAdapter.ItemOnClickLinster() {
				@Override
				public void textItemOnClick(View view, int position) {
					Intent intent = new Intent(getContext(), TaskInfoTuwenAct.class);
					// The handler reads listdata at click time, so the index refers to the newest
					// list.
					intent.putExtra("itemid", "" + listdata.get(position).getT_id());
					startActivity(intent);
				}
			});
			tuijianadapter.buttonSetOnclick(new RenWuListAdapter.ButtonInterface() {
				@Override
				public void onclick(View view, int position) {
					// Statuses other than 3 or 4 make the button do nothing.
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
