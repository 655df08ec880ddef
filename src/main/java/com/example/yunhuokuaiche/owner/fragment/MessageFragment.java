/*
 * Shows the messages of one type for the current user. initView reads the type from the fragment
 * arguments and attaches a MessageAdapter to the list. initData creates a loading dialog and asks
 * MessagePersenter for that type and the user's uid. The presenter answers through messageReturn
 * or showErrMsg, and both close the dialog. A successful answer refills the list the adapter
 * already holds.
 */
package com.example.yunhuokuaiche.owner.fragment;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yunhuokuaiche.R;
import com.example.yunhuokuaiche.adapter.MessageAdapter;
import com.example.yunhuokuaiche.base.BaseFragment;
import com.example.yunhuokuaiche.base.MyApp;
import com.example.yunhuokuaiche.mvp.interfaces.IPersenter;
import com.example.yunhuokuaiche.mvp.interfaces.MessageConstract;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageBean;
import com.example.yunhuokuaiche.mvp.interfaces.bean.MessageDetailsBean;
import com.example.yunhuokuaiche.mvp.persenter.MessagePersenter;
import com.example.yunhuokuaiche.util.loadDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements MessageConstract.View{


    @BindView(R.id.message_ry)
    RecyclerView messageRy;

    private Dialog loadingDialog;
    /**
     * Message type read from the arguments key "type", 0 when the key is absent, and passed
     * unchanged to the presenter.
     */
    private int type;
    /**
     * Backing list given to MessageAdapter in initView; it is changed in place, never reassigned,
     * so the adapter keeps seeing the same instance.
     */
    private ArrayList<MessageBean.DataBean> list = new ArrayList<>();
    private MessageAdapter messageAdapter;

    @Override
    protected IPersenter createPersenter() {
        return new MessagePersenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView(View v) {
        type = getArguments().getInt("type", 0);
        Log.i("TAG", "initView: "+type);
        messageRy.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is only created here, so initView must have run before messageReturn can
        // refresh it.
        messageAdapter = new MessageAdapter(getActivity(), list);
        messageRy.setAdapter(messageAdapter);
    }

    @Override
    protected void initData() {
        loadingDialog = loadDialogUtils.createLoadingDialog(getActivity(), "请稍等...");
        ((MessagePersenter) persenter).messageData(type, MyApp.myApp.getUid());
    }

    @Override
    public void showErrMsg(String err) {
        loadDialogUtils.closeDialog(loadingDialog);
        Log.i("TAG", "showErrMsg: " + err);
    }

    @Override
    public void messageReturn(MessageBean messageBean) {
        loadDialogUtils.closeDialog(loadingDialog);
        // Only code 1 counts as success; any other code leaves the shown rows as they were and
        // just logs the message.
        if (messageBean.getCode() == 1) {
            final List<MessageBean.DataBean> data = messageBean.getData();
            // Clearing before addAll makes each response replace the rows instead of appending: a
            // reload returning 3 items after 5 shows 3, not 8.
            list.clear();
            list.addAll(data);
            messageAdapter.notifyDataSetChanged();

        } else {
            Log.i("TAG", "messageReturn: " + messageBean.getMsg());
        }
    }

    @Override
    public void messageDetails(MessageDetailsBean messageDetailsBean) {

    }
}
