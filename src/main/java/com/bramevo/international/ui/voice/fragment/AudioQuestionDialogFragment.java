/*
 * Shows a bottom sheet of conversation questions for a voice room. onCreateView binds the views,
 * builds the list and requests questions; the response fills allQuestions and remainingQuestions
 * and then shows three randomly drawn ones. remainingQuestions is a pool drawn without replacement
 * and is refilled from allQuestions once fewer than three are left, so batches avoid repeats until
 * the pool runs low. Tapping a listed question or the random button sends its text with a
 * background colour to the room through VoiceChatRoomManager, logs a tracking event and dismisses
 * the sheet.
 */
package com.bramevo.international.ui.voice.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.das.client.chatroom.ChatRoomProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils;
import com.bramevo.international.ui.voice.adapter.AudioQuestionsAdapter;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.international.ui.voice.modle.Questions;
import com.bramevo.international.ui.voice.utils.AudioHttpUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class AudioQuestionDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    /**
     * Created in initView; pickRandomQuestions calls setNewData on it, so a batch can only be
     * shown after initView has run.
     */
    public AudioQuestionsAdapter adapter;
    public long roomId;
    public Activity activity;
    public View rootView;

    public Dialog loadingDialog;
    public Unbinder unbinder;
    /**
     * allQuestions holds the last full response, remainingQuestions holds the items not yet drawn,
     * and questions holds the batch of three handed to the adapter. All three lists share the same
     * Questions objects.
     */
    public List<Questions> allQuestions = new ArrayList<>();
    public List<Questions> remainingQuestions = new ArrayList<>();
    public List<Questions> questions = new ArrayList<>();

    /**
     * Indexed by batch slot 0 to 2 and paired with the hex colours written in pickRandomQuestions
     * and sendRandomQuestion, so the order here must match those branches.
     */
    public int[] bgColorRes = {R.color.v1f6aeb, R.color.vDE3573, R.color.v63d141};

    /**
     * The bundle must not be null, because initView reads "room_id" from the arguments without a
     * check; a missing key yields room id 0. The transaction is added to the back stack so that
     * back pops the sheet.
     */
    public static AudioQuestionDialogFragment show(FragmentManager fragmentManager, Bundle bundle) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.addToBackStack(null);
        AudioQuestionDialogFragment audioQuestionDialogFragment = new AudioQuestionDialogFragment();
        audioQuestionDialogFragment.setArguments(bundle);
        audioQuestionDialogFragment.show(ft, "ApplyMicListDialogFragment");
        return audioQuestionDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getLifecycleActivity();
        }
        // rootView survives view recreation. A reused view must first be detached from its old
        // parent, because Android rejects adding a view that already has a parent.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_question_dialog, container, false);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        // Binding is repeated on each view creation and undone in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Questions are fetched again every time the view is created.
        AudioHttpUtils.getAudioQuestion(createQuestionsCallback(), getFragmentActive());
        return rootView;
    }

    /**
     * Returns without showing anything when fewer than three questions are loaded. For example,
     * with five questions the first call removes three and leaves two. The next call sees two,
     * refills the pool to five, recurses and draws three. The recursion stops because a refilled
     * pool holds at least three items.
     */
    public final void pickRandomQuestions() {
        if (allQuestions == null || allQuestions.size() < 3) {
            return;
        }
        if (remainingQuestions == null || remainingQuestions.size() < 3) {
            remainingQuestions.clear();
            remainingQuestions.addAll(allQuestions);
            pickRandomQuestions();
            return;
        }
        questions.clear();
        // Each slot gets a fixed colour. Removing the item from the pool keeps the three entries
        // in a batch distinct.
        for (int i = 0; i < 3; i++) {
            int index = new Random().nextInt(remainingQuestions.size());
            // Writing bgColor and resBg changes the shared object, so the same item in
            // allQuestions carries these colours as well.
            Questions questionItem = remainingQuestions.remove(index);
            if (i == 0) {
                questionItem.bgColor = "#1F6AEB";
            } else if (i == 1) {
                questionItem.bgColor = "#DE3573";
            } else {
                questionItem.bgColor = "#63D141";
            }
            questionItem.resBg = bgColorRes[i];
            questions.add(questionItem);
        }
        // Shuffling after the colours are assigned stops the blue item from always sitting in the
        // first row.
        Collections.shuffle(questions);
        adapter.setNewData(questions);
    }

    /**
     * The loading dialog opens when the request starts and closes when it finishes, whether the
     * request succeeds or fails.
     */
    public final synchronized BluedUIHttpResponse createQuestionsCallback() {
        return new BluedUIHttpResponse<BluedEntityA<Questions>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int code, String message) {
                return super.onUIFailure(code, message);
            }

            @Override
            public void onUIFinish() {
                DialogUtils.closeDialog(loadingDialog);
                super.onUIFinish();
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                DialogUtils.showDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<Questions> entityA) {
                // A null or empty response leaves the earlier lists and the batch on screen
                // unchanged.
                if (entityA == null || !entityA.hasData()) {
                    return;
                }
                // Both lists are reset so that a new response starts a fresh draw cycle from the
                // full set.
                allQuestions.clear();
                allQuestions.addAll(entityA.data);
                remainingQuestions.clear();
                remainingQuestions.addAll(entityA.data);
                pickRandomQuestions();
            }
        };
    }

    /**
     * 随机一条盲盒数据
     */
    public final void sendRandomQuestion() {
        // Draws from allQuestions rather than the pool, so the sent question may be one already on
        // screen and the pool is not consumed. The colour is drawn on its own: for example,
        // randomInt 1 sets resBg to bgColorRes[1] and sends "#DE3573", ignoring the item's stored
        // bgColor. When no questions are loaded, nothing is sent and the sheet stays open.
        if (allQuestions != null && allQuestions.size() > 0) {
            int index = new Random().nextInt(allQuestions.size());
            Questions questionItem = allQuestions.get(index);
            int randomInt = new Random().nextInt(3);
            questionItem.resBg = bgColorRes[randomInt];
            String bgColor;
            if (randomInt == 0) {
                bgColor = "#1F6AEB";
            } else if (randomInt == 1) {
                bgColor = "#DE3573";
            } else {
                bgColor = "#63D141";
            }
            VoiceChatRoomManager.getInstance().sendMsg(roomId, questionItem.content, bgColor);
            ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_QA_BOX_RANDOM_CLICK, "" + roomId, questionItem.id);
            dismissAllowingStateLoss();
        }
    }

    public final void initView() {
        // Runs on every onCreateView, so the loading dialog and the adapter are recreated each
        // time.
        roomId = getArguments().getLong("room_id");
        loadingDialog = DialogUtils.getLoadingDialog(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);
        adapter = new AudioQuestionsAdapter(activity, getFragmentActive());

        rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The guard is keyed by view id, so a fast second tap on any row of the list is
                // ignored.
                if (ClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }

                Questions questionItem = AudioQuestionDialogFragment.this.adapter.getItem(position);
                if (questionItem == null) {
                    return;
                }
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_QA_BOX_QUESTION_CLICK, "" + roomId, questionItem.id);
                // Sends the colour that was assigned to this item when its batch was drawn.
                VoiceChatRoomManager.getInstance().sendMsg(roomId, questionItem.content, questionItem.bgColor);
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls rvList and detaches the click listeners; rootView itself is kept for reuse.
        unbinder.unbind();
    }

    /**
     * tv_batch redraws three questions and logs the click, tv_random sends a random question, and
     * iv_close closes with dismiss instead of the state-loss-tolerant dismiss used after sending.
     */
    @OnClick({R.id.tv_random, R.id.tv_batch, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_batch:
                pickRandomQuestions();
                ProtoAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_QA_BOX_AOTHER_BATCH_CLICK, roomId);
                break;
            case R.id.tv_random:
                sendRandomQuestion();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
