/*
 * Full-screen GIF picker that shows a hot list or keyword search results and closes once a GIF is
 * picked or the user leaves. show() packs the session id, from code and tag into a Bundle and
 * opens the fragment in a transparent host. onCreateConfigured reads the id and tag back and
 * subscribes to the pick event, then onInitView builds the three-column grid and registers the
 * fragment as the listener of GifDataManager. Results come back through onResponse and replace the
 * adapter data, and onReleaseView unregisters the listener. Each of the three exit paths posts the
 * top-cancel event before finish().
 */
package com.bramevo.international.ui.chat.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgGifSearchBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.adapter.MsgChildGitAdapter
import com.bramevo.international.ui.chat.listener.OnGifResponseListener
import com.bramevo.international.ui.chat.manager.GifDataManager
import com.bramevo.international.ui.chat.model.Gif
import com.bramevo.international.ui.nearby.bizview.inflate.AsyncLayoutInflatePlus
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class MsgGifSearchFragment : CommonMvpFragment<FragmentMsgGifSearchBinding>(), OnGifResponseListener {
    private var layoutManager: RecyclerGridLayoutManager? = null
    private var adapter: MsgChildGitAdapter? = null
    private var emptyView: View? = null
    /**
     * Read from the fragment_hashcode_key argument and handed unchanged to the adapter when the
     * grid is built.
     */
    private var tag: String? = null

    /**
     * Last text from the search box; onResponse logs search success only while this is non-empty,
     * so hot-list results loaded after the box is emptied are not counted.
     */
    private var searchKeyword:String? = null
    /**
     * Stays 0 when no arguments are present, and is sent with the search-success event.
     */
    private var sessionId: Long = 0


    /**
     * The layout arrives in a callback and the view may already be gone by then, so the result is
     * dropped unless the view is still active; it is set on the adapter only if the adapter
     * already exists.
     */
    private fun initEmptyView() {
        AsyncLayoutInflatePlus(requireActivity()).inflate(
            R.layout.item_chat_empty_view, null
        ) { view, resId, parent ->
            if (isViewActive) {
                emptyView = view
                adapter?.let {
                    it.emptyView = view
                }
            }
        }
    }

    private fun initViews() {
        mViewBinding?.apply {
            // Tapping outside the content posts the cancel event, hides the keyboard for the
            // search box and closes the picker.
            setOutClickedListener {
                LiveEventBus.get("key_event_chat_gif_top_cancel_onclick").post(true)
                KeyboardUtils.hideSoftInput(etGifSearch)
                finish()
            }

            layoutManager = RecyclerGridLayoutManager(activity, 3)

            gifRecyclerView.clipToPadding = false
            gifRecyclerView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            gifRecyclerView.layoutManager = layoutManager
            gifRecyclerView.addItemDecoration(RecyclerViewSpacing(activity,5,5,6))
            adapter = MsgChildGitAdapter(getFragmentActive(),tag)
            gifRecyclerView.adapter = adapter
            // Paging is off, so the grid only changes when onResponse replaces its data.
            adapter!!.setEnableLoadMore(false)
            // Any touch on the grid hides the keyboard; returning false leaves the event
            // unconsumed, so scrolling and item taps still work.
            gifRecyclerView.setOnTouchListener { v, event ->
                KeyboardUtils.hideSoftInput(etGifSearch)
                false
            }
            etGifSearch.setEditorActionListener(true)
            // Empty text reloads the hot list and hides the clear icon, while non-empty text shows
            // it and searches. For example, typing "cat" calls searchGifList("cat"), and deleting
            // back to "" returns to the hot list.
            etGifSearch.addSearchTaskListener {
                if (isViewActive) {
                    searchKeyword = it
                    if (StringUtils.isEmpty(it)) {
                        GifDataManager.get().loadHotGifList()
                        imgClear.toGone()
                    } else {
                        imgClear.toVisible()
                        GifDataManager.get().searchGifList(it)
                    }
                }
            }
            //清除关键字
            imgClear.setOnClickListener {
                imgClear.toGone()
                etGifSearch.setText("")
            }
            // Registered before the delayed first load, so the hot-list response reaches
            // onResponse.
            GifDataManager.get().setGifResponseListener(this@MsgGifSearchFragment)
            // The first hot-list request is posted as a view task 200 ms after setup.
            postDelayViewTask({
                loadHotGifs()
            }, 200)

            gifRecyclerView.requestFocus()
        }
    }

    private fun loadHotGifs() {
        GifDataManager.get().loadHotGifList()
    }

    private fun initEvents() {
        // The observer is tied to this fragment's lifecycle; any non-null picked Gif posts the
        // cancel event and closes the picker.
        LiveEventBus.get("key_event_chat_gif_onclick", Gif::class.java)
            .observe(this) {
                if (it != null) {
                    LiveEventBus.get("key_event_chat_gif_top_cancel_onclick")
                        .post(true)
                    finish()
                }
            }
    }

    override fun onBackPressed(): Boolean {
        LiveEventBus.get("key_event_chat_gif_top_cancel_onclick")
            .post(true)
        mViewBinding?.apply {
            KeyboardUtils.hideSoftInput(etGifSearch)
        }
        finish()
        return super.onBackPressed()
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityDownInUpOut(activity)
        val bundle = arguments
        if (null != bundle) {
            sessionId =  bundle.getLong("detail",0)
            tag = bundle.getString("fragment_hashcode_key")
        }
        initEvents()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initViews()
        initEmptyView()
    }

    /**
     * Unregistering stops later GIF responses from reaching this fragment after its view is
     * released.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        layoutManager?.let {
            layoutManager = null
        }
        GifDataManager.get().setGifResponseListener(null)
    }

    /**
     * The list is replaced whatever the error code is. Only code 0 with a non-empty keyword logs
     * the event: code 0 after searching "cat" logs it, while code 0 for the hot list with an empty
     * keyword does not.
     */
    override fun onResponse(errorCode: Int, gifs: List<Gif>?) {
        if (isViewActive) {
            runViewTask {
                adapter!!.setGifData(gifs, true)
                if (errorCode == 0 && !TextUtils.isEmpty(searchKeyword)) {
                    ProtoMsgUtils.pushGift(
                        MessageProtos.Event.MSG_CHAT_EMOJI_GIF_TAB_SEARCH_SUCCESS,
                        sessionId,
                        searchKeyword
                    )
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun show(
            context: Context?,
            sessionId: Long,
            fromCode: Int,
            tag: String?
        ) {
            // The detail and fragment_hashcode_key keys must match the ones read in
            // onCreateConfigured.
            val args = Bundle();
            args.putInt("from_code",fromCode)
            args.putLong("detail", sessionId)
            args.putString("fragment_hashcode_key", tag)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(
                context,
                MsgGifSearchFragment::class.java,
                args
            )
        }
    }
}
