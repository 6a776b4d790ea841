/*
 * Bottom-anchored dialog that lists three fixed refuse reasons through an IgnoreAdapter and hands
 * the picked reason back to a caller. onCreate looks up the views, then builds the adapter and
 * registers this dialog as its check-change listener, then attaches click handlers; the order
 * matters because each step uses fields set by the one before. Each check change toggles between
 * the active submit button and its locked twin. Submit passes the adapter's choice to the
 * getIChoose callback, which must be set through setGetIChoose before the user submits.
 */
package com.rennorex.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.rennorex.doctor.R;
import com.rennorex.doctor.bean.RefuseReasonEntity;
import com.rennorex.doctor.module.answer.ui.adapter.IgnoreAdapter;
import com.rennorex.doctor.utils.T;

import java.util.ArrayList;
import java.util.List;

public class IgnoreDialog extends Dialog implements IgnoreAdapter.iCheckChange {
    private Context context;
    private RecyclerView recycleView;
    private IgnoreAdapter ignoreAdapter;
    private Button submitBut, submitButLock;
    private getIChoose getIChoose;
    private ImageView exitDialog;

    public IgnoreDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_ignore);
        getWindow().setGravity(Gravity.BOTTOM);
        initView();
        initData();
        addListener();
    }

    public void initView() {
        recycleView = findViewById(R.id.recycle_view_id);
        submitBut = findViewById(R.id.submit_but_id);
        submitButLock = findViewById(R.id.submit_but_id_lock);
        exitDialog = findViewById(R.id.exit_dialog_id);
    }

    public void initData() {
        List<RefuseReasonEntity> datas = new ArrayList<>();
        datas.add(new RefuseReasonEntity("手术正忙"));
        datas.add(new RefuseReasonEntity("出国了"));
        datas.add(new RefuseReasonEntity("超出专业范围"));
        // The reasons are hard-coded in this list, which the adapter receives together with the
        // item layout.
        ignoreAdapter = new IgnoreAdapter(context, R.layout.layout_dialog_ignore_item, datas);
        ignoreAdapter.setiCheckChange(this);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(ignoreAdapter);
    }

    public void addListener() {
        submitBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choice the dialog stays open and only shows a short prompt; with one,
                // the callback runs before dismiss.
                if (ignoreAdapter.getChoose() != null) {
                    getIChoose.getChoose(ignoreAdapter.getChoose());
                    dismiss();
                } else {
                    T.showShort(context, "请选择原因！");
                }
            }
        });

        exitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IgnoreDialog.this.dismiss();
            }
        });
    }

    public interface getIChoose {
        void getChoose(RefuseReasonEntity str);
    }

    public void setGetIChoose(IgnoreDialog.getIChoose getIChoose) {
        this.getIChoose = getIChoose;
    }

    /**
     * Called by the adapter when a check changes; afterwards exactly one of the two submit buttons
     * is visible.
     */
    @Override
    public void onCheckChangeListener() {
        if (testData()) {
            submitBut.setVisibility(View.VISIBLE);
            submitButLock.setVisibility(View.GONE);
        } else {
            submitBut.setVisibility(View.GONE);
            submitButLock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True as soon as any entry in the adapter's chooses list is checked; an empty list or no
     * checked entry gives false, which shows the locked button. The unlocked button's click still
     * checks getChoose() separately.
     */
    private boolean testData() {
        for (int i = 0; i < ignoreAdapter.getChooses().size(); i++) {
            if (ignoreAdapter.getChooses().get(i).isChoose()) {
                return true;
            }
        }
        return false;
    }
}
