/*
 * Shows a full-screen popup that lists challenge prizes in a RecyclerView and closes when the
 * confirm text is tapped. The two-argument constructor stores the prize list. onCreate hands that
 * list to ChallengeRewardAdapter only when it builds the view, so the list has to be supplied
 * before the popup is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.adapter.ChallengeRewardAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengePrize;

import java.util.List;

public class ChallengeRewardDialog extends FullScreenPopupView {
    /**
     * Only the two-argument constructor assigns this. With the one-argument constructor it stays
     * null, and onCreate passes whatever is stored straight to the adapter.
     */
    List<ChallengePrize> prizes;

    TextView tvConfirm;
    RecyclerView rv_reward;

    ChallengeRewardAdapter challengeRewardAdapter;

    public ChallengeRewardDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);
        rv_reward = getPopupImplView().findViewById(R.id.rv_reward);

        challengeRewardAdapter = new ChallengeRewardAdapter(prizes);
        rv_reward.setAdapter(challengeRewardAdapter);


        // Closes only when DebouncingUtils.isValid returns true for this view and 1000 ms. Otherwise the tap is
        // ignored.
        tvConfirm.setOnClickListener(v -> {
            if (!DebouncingUtils.isValid(v, 1000L)) {
                return;
            }
            dismiss();
        });

    }

    public ChallengeRewardDialog(@NonNull Context context, List<ChallengePrize> prizes) {
        super(context);
        this.prizes = prizes;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, and onCreate then looks up tv_confirm and
        // rv_reward inside it.
        return R.layout.dialog_challenge_reward;
    }

}
