/*
 * Shows a list of TeamBean choices in a popup that closes when touched outside. initView builds
 * the list once over mList, which the adapter keeps using, and setList refills that same list.
 * Tapping an item hands the chosen bean to the listener and closes the popup.
 */
package com.jallalor.dealer.ui.dialog.login;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallalor.dealer.R;
import com.jallalor.dealer.adapter.login.PopLogSelectAdapter;
import com.jallalor.dealer.bean.login.team.TeamBean;
import com.jallalor.dealer.databinding.PopLogSelectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流方选择
 */
public class LogisticsSelectPopupWindow extends PopupWindow {
    private Context mContext;
    private ReasonLintener mReasonLintener;
    private PopLogSelectAdapter popAdapter;
    private PopLogSelectBinding binding;

    /**
     * The adapter uses this list as its data, so it is changed in place rather than reassigned.
     */
    private List<TeamBean> mList = new ArrayList<>();

    public LogisticsSelectPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }

    public LogisticsSelectPopupWindow(Context context) {
        this(context, null);
    }

    private void initView() {
        setBackgroundDrawable(new ColorDrawable());
        //设置弹窗不可聚焦
        setFocusable(false);
        // Together with the background drawable set above, a touch outside the popup dismisses it
        // even though the popup takes no focus.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.MyHomeStyle);
        //设置布局是否在屏幕内
        setClippingEnabled(true);
        //根据内容自适应大小
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_log_select, null);
        setContentView(view);
        binding = PopLogSelectBinding.bind(view);
        popAdapter = new PopLogSelectAdapter(mList);
        binding.ryContent.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryContent.setAdapter(popAdapter);
        // The position indexes mList directly because the adapter shows that same list. With no
        // listener set, a tap neither reports a choice nor dismisses the popup.
        popAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (mReasonLintener != null){
                mReasonLintener.onConfirm(mList.get(position));
                dismiss();
            }
        });

    }



    public void setList(List<TeamBean> mList) {
        // An empty list closes the popup and leaves the previous items in place; a null list
        // throws here.
        if (mList.size() == 0){
            dismiss();
            return;
        }
        this.mList.clear();
        this.mList.addAll(mList);
        popAdapter.notifyDataSetChanged();
    }

    public void setReasonLintener(ReasonLintener mReasonLintener) {
        this.mReasonLintener = mReasonLintener;
    }





    public interface ReasonLintener {
        void onConfirm(TeamBean bean);
    }
}
