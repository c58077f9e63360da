package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.databinding.DialogGuideRewardBinding;
import com.dalnora.pack.databinding.DialogLuckyRewardBinding;
import com.dalnora.pack.databinding.DialogNetWorkBinding;
import com.dalnora.pack.databinding.DialogRankBinding;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.databinding.WxLoginCheckDialogBinding;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.utils.MoneyFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every dialog of the home screen and the quiz page. Each one opens on its own layout and closes
 * when one of its buttons is tapped.
 */
public class DialogUtils {
    private static final String KEY_BARRAGE_STATUS = "key_barrage_status";

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface RewardListener {
        void onAdRequest(boolean isClose);

        void onAction(int type);
    }

    public interface SettingListener {
        void onShow();

        void onHide();
    }

    /** Shows the view in a plain dialog without a title bar. */
    private static Dialog show(Context context, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        return dialog;
    }

    public static void showNetworkDialog(Activity activity) {
        showNetworkDialog(activity, null);
    }

    /** onRetry, when given, runs once the dialog closes, by its button or otherwise. */
    public static void showNetworkDialog(Activity activity, Runnable onRetry) {
        DialogNetWorkBinding binding = DialogNetWorkBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = show(activity, binding.getRoot());
        binding.tvTry.setOnClickListener(v -> dialog.dismiss());
        if (onRetry != null) {
            dialog.setOnDismissListener(d -> onRetry.run());
        }
    }

    /** Shows the notice after delay seconds. */
    public static void showNoticeDialog(Context context, String content, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
            ((TextView) view.findViewById(R.id.tv_content)).setText(content);
            Dialog dialog = show(context, view);
            view.findViewById(R.id.tv_ok).setOnClickListener(v -> dialog.dismiss());
        }, delay * 1000L);
    }

    /** Asks the player to log in first. The callers' two flags change nothing here. */
    public static void showDialog(Activity activity, boolean first, boolean second) {
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = show(activity, binding.getRoot());
        binding.tvOk.setOnClickListener(v -> dialog.dismiss());
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
    }

    public static void showToast(String html) {
        Toast.makeText(AppContextHolder.getInstance().getContext(),
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
    }

    /**
     * The withdraw rate went up: shows the game level, the new rate (a fraction) as a percentage,
     * and the first withdrawable amount of the bubbles (0元 while there are none).
     */
    public static Dialog showCashExtractUpDialog(Activity activity,
            SubmitAnswerEntity.DataBean.CashExtractUpInfoBean info) {
        RedWithItemBinding binding = RedWithItemBinding.inflate(activity.getLayoutInflater());
        AccountManager account = AccountManager.getInstance();
        binding.tvLevel.setText("Lv." + account.getLevel());
        if (!account.getExtract().isEmpty()) {
            binding.tvCash.setText(MoneyFormatter.format(account.getExtract().get(0)) + "元");
        }
        binding.tvRate.setText("提现比例提升至" + Math.round(info.getNew_rate() * 100) + "%");
        Dialog dialog = show(activity, binding.getRoot());
        binding.btnWith.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** The level's fund reward. */
    public static Dialog showFinishDialog(Activity activity, double fund) {
        DialogGuideRewardBinding binding = DialogGuideRewardBinding.inflate(activity.getLayoutInflater());
        binding.tvWxCash.setText(MoneyFormatter.format(fund) + "元");
        Dialog dialog = show(activity, binding.getRoot());
        binding.tvReceive.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Asks to go on to the next level. OK is the only way on, so the dialog closes through it alone.
     * The callers' flag changes nothing here.
     */
    public static void showFinishConfirmDialog(Activity activity, boolean flag, OnConfirmListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_finish_confirm, null);
        Dialog dialog = show(activity, view);
        dialog.setCancelable(false);
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onConfirm();
        });
    }

    /**
     * The lucky ("lucky") or level-finished ("finish") reward. Watching the ad asks for an ad;
     * receive and close take the reward (onAction 1) or go on (onAction 0), unless the video is
     * forced: then both ask for a forced ad. The quiz goes on only through these, so the dialog
     * closes through its buttons alone.
     */
    public static void showRewardDialog(Activity activity, double fund, double cash, String type,
            boolean isForceVideo, double adFund, RewardListener listener) {
        DialogLuckyRewardBinding binding = DialogLuckyRewardBinding.inflate(activity.getLayoutInflater());
        boolean lucky = "lucky".equals(type);
        binding.tvLuckyTitle.setVisibility(lucky ? View.VISIBLE : View.GONE);
        binding.tvOverTitle.setVisibility(lucky ? View.GONE : View.VISIBLE);
        binding.tvWxCash.setText(MoneyFormatter.format(fund) + "元");
        binding.tvRedCash.setText(MoneyFormatter.format(cash) + "元");
        if (adFund > 0) {
            binding.tvWithDesc.setText("看视频再得" + MoneyFormatter.format(adFund) + "元");
        }
        Dialog dialog = show(activity, binding.getRoot());
        dialog.setCancelable(false);
        binding.rlAdReceive.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAdRequest(false);
        });
        binding.tvReceive.setOnClickListener(v -> {
            dialog.dismiss();
            if (isForceVideo) {
                listener.onAdRequest(true);
            } else {
                listener.onAction(1);
            }
        });
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> {
            dialog.dismiss();
            if (isForceVideo) {
                listener.onAdRequest(true);
            } else {
                listener.onAction(0);
            }
        });
    }

    /** The user level with its progress (schedule 0..1), and the barrage switch. */
    public static void showSettingDialog(Activity activity, int level, double schedule, SettingListener listener) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_setting, null);
        ((TextView) view.findViewById(R.id.tv_level)).setText("Lv." + level);
        ((ProgressBar) view.findViewById(R.id.pb_level)).setProgress((int) Math.round(schedule * 100));
        Switch barrage = view.findViewById(R.id.sw_barrage);
        barrage.setChecked(SpUtils.getBoolean(KEY_BARRAGE_STATUS, true));
        barrage.setOnCheckedChangeListener((button, checked) -> {
            SpUtils.put(KEY_BARRAGE_STATUS, checked);
            if (checked) {
                listener.onShow();
            } else {
                listener.onHide();
            }
        });
        Dialog dialog = show(activity, view);
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
    }

    /** The rank list and the player's own row, from the server. The callers' type changes nothing here. */
    public static void showRankDialog(Activity activity, int type) {
        DialogRankBinding binding = DialogRankBinding.inflate(activity.getLayoutInflater());
        binding.rlvRank.setLayoutManager(new LinearLayoutManager(activity));
        Dialog dialog = show(activity, binding.getRoot());
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        RetrofitHttpManager.post("http://api.quiz.example/game/rank").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                try {
                    JSONObject data = new JSONObject((String) t).getJSONObject("data");
                    binding.rlvRank.setAdapter(new RankAdapter(data.getJSONArray("list")));
                    fillRow(data.getJSONObject("my"), binding.tvRank, binding.tvName, binding.tvLevel, binding.tvWith);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    private static void fillRow(JSONObject row, TextView rank, TextView name, TextView level, TextView with) {
        rank.setText(row.optString("rank"));
        name.setText(row.optString("name"));
        level.setText(row.optString("level"));
        with.setText(MoneyFormatter.format(row.optDouble("with")));
    }

    private static class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final JSONArray rows;

        RankAdapter(JSONArray rows) {
            this.rows = rows;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View item = holder.itemView;
            fillRow(rows.optJSONObject(position), item.findViewById(R.id.tv_rank), item.findViewById(R.id.tv_name),
                    item.findViewById(R.id.tv_level), item.findViewById(R.id.tv_with));
        }

        @Override
        public int getItemCount() {
            return rows.length();
        }
    }
}
