/*
 * Shows a swipeable full-screen pager of album photos and, when a feed item is passed in, an info
 * panel plus a comment box for that feed. The static `show` or `showFeed` fill the shared photo
 * list and pack the arguments, then open the fragment in `ShowAlbumActivity`. `onCreateConfigured`
 * reads those arguments before `onInitView` builds the pager and binds the info panel. Drag
 * progress, single taps and keyboard events show or hide the overlays. A `TextWatcher` caps the
 * comment length and removes a whole `ImageSpan` when backspace reaches its end.
 */
package com.bramevo.international.ui.photo_style.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentShowFeedPhotoBinding
import com.bramevo.international.model.BluedAlbum
import com.bramevo.international.ui.feed.detail.helper.FeedUtils
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.photo_style.presenter.ShowFeedPhotoPresenter
import com.bramevo.international.ui.profile.model.FollowUserModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils

class ShowFeedPhotoFragment : BasePhotoFragment<ShowFeedPhotoPresenter, FragmentShowFeedPhotoBinding>(), View.OnClickListener, ViewPager.OnPageChangeListener, TextWatcher {

    /**
     * Comment length cap; `afterTextChanged` trims to it and shows the counter from 112 below it,
     * i.e. at 400 characters.
     */
    private val maxLength = 512
    private var imagePagerAdapter: ImagePagerAdapter? = null
    var data: BluedIngSelfFeed? = null //当前页数据
    var comeCode: Int = 205 //来源

    companion object {
        /**
         * Process-wide list written by `show`/`showFeed` before launch and read in `onInitView`;
         * callers passing a null list leave the previous contents in place.
         */
        val dataList = arrayListOf<BluedAlbum>()

        @JvmStatic
        fun show(context: Context?, dataList: MutableList<BluedAlbum>?, position: Int = 0, comeCode: Int = 205, uid: String = "") {
            val bundle = Bundle()
            dataList?.let {
                this.dataList.clear()
                this.dataList.addAll(it)
            }
            bundle.putInt("come_code", comeCode)
            bundle.putString("uid", uid)
            bundle.putInt("state_position", position)
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(context, ShowFeedPhotoFragment::class.java, bundle)
        }

        @JvmStatic
        fun showFeed(context: Context?, dataList: MutableList<BluedAlbum>?, data: BluedIngSelfFeed?, position: Int = 0, comeCode: Int = 205) {
            val bundle = Bundle()
            dataList?.let {
                this.dataList.clear()
                this.dataList.addAll(it)
            }
            data?.let {
                bundle.putSerializable("photo_data", data)
                bundle.putString("uid", data.feed_uid)
            }
            bundle.putInt("come_code", comeCode)
            bundle.putInt("state_position", position)
            TerminalActivity.addWithoutFituiArgs(bundle)
            ShowAlbumActivity.showFragment(context, ShowFeedPhotoFragment::class.java, bundle)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // API 33 and above use the typed `getSerializable` overload; older versions use the
            // untyped call with a safe cast, so a wrong type gives null.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("photo_data", BluedIngSelfFeed::class.java)
            else
                it.getSerializable("photo_data") as? BluedIngSelfFeed
            comeCode = it.getInt("come_code")

            val uid = it.getString("uid", "")
            // Capture flags are set only when the photos belong to someone other than the
            // signed-in user; an empty uid or the user's own uid leaves the window as it is.
            if (!TextUtils.isEmpty(uid) && uid != UserInfo.getInstance().userId) {
                if (!FlexConfigModelGetter.isDenyScreen()) {
                    AppUtils.setScreenCapture(activity, true)//可以截屏
                } else {
                    AppUtils.setScreenCapture(activity, false)//禁止截屏
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mViewBinding?.apply {
            initAllView(switchPanel, root, editViewPublic, emoticonLayout)

            viewPager.apply {
                pageMargin = UiUtils.dip2px(this@ShowFeedPhotoFragment.context, 20f)
                addOnPageChangeListener(this@ShowFeedPhotoFragment)
            }

            // Copies the shared list so later `show` calls that refill it cannot change the pages
            // this adapter already counts.
            val oldList = ArrayList<BluedAlbum>()
            oldList.addAll(dataList)
            imagePagerAdapter = ImagePagerAdapter(childFragmentManager, oldList)
            viewPager.adapter = imagePagerAdapter

            // Positions of -1 or past the end keep the pager on page 0.
            if (getCurrentPosition() != -1 && getCurrentPosition() < (imagePagerAdapter?.count
                            ?: 0)) {
                viewPager.currentItem = getCurrentPosition()
            }

            val count = imagePagerAdapter?.count ?: 0
            // A single photo gets no label; with 5 photos and position 2 the label reads "3/5".
            if (count > 1) {
                tvPosition.text = "${getCurrentPosition() + 1}/$count"
            } else {
                tvPosition.text = ""
            }

            ivClose.setOnClickedListener(this@ShowFeedPhotoFragment)
            sendBtn.setOnClickedListener(this@ShowFeedPhotoFragment)

            // The info panel is bound only when a feed was passed, and the same `data` null check
            // guards every later use of `infoView`.
            data?.let { feed ->
                infoView.apply {
                    bindData(feed, getFragmentActive(), pagImageView)
                    setPresenter(this@ShowFeedPhotoFragment.getPresenter())
                    setFragment(this@ShowFeedPhotoFragment)
                    setMFeedPage(FeedUtils.getProtoFeedPage(this@ShowFeedPhotoFragment.comeCode))
                    setComeCode(this@ShowFeedPhotoFragment.comeCode)
                }
            } ?: kotlin.run {
                infoView.toGone()
            }

            editViewPublic.addTextChangedListener(this@ShowFeedPhotoFragment)
        }
    }


    /**
     * Only -2 and -3 change the input views; any other value leaves them unchanged.
     */
    override fun onKeyboardChanged(visibility: Int) {
        super.onKeyboardChanged(visibility)
        if (visibility == -2) {
            //隐藏
            mViewBinding?.apply {
                inputLayoutUp.toGone()
                keyboardView.toGone()
                switchPanel.toGone()
            }
        } else if (visibility == -3) {
            //显示
            mViewBinding?.apply {
                switchPanel.toVisible()
                keyboardView.toVisible()
                inputLayoutUp.toVisible()
                editViewPublic.requestFocus()
            }
        }
    }

    /**
     * Fades the backdrop while the photo is dragged and hides the overlays; skipped once the close
     * animation is playing.
     */
    override fun onProgress(progress: Int) {
        super.onProgress(progress)
        if (!isClosePlaying()) {
            mViewBinding?.apply {
                // `mutate` gives this view its own drawable state so the alpha change does not
                // reach other users of the same drawable; `progress` is used directly as the 0–255
                // alpha.
                viewBackground.background?.mutate()?.alpha = progress
                pushOutCloseBtn(titleLayout, null, false)
                data?.let {
                    pushOutBottom(infoView)
                }
            }

        }
    }

    override fun onSingleClick(v: View?) {
        super.onSingleClick(v)
        toggleControls()
    }

    /**
     * Flips the title bar and info panel together based on whether the close button is showing, so
     * both stay in step.
     */
    private fun toggleControls() {
        if (isClosePlaying())
            return
        mViewBinding?.apply {
            if (isShowCloseBtn()) {
                pushOutCloseBtn(titleLayout, null, false)
                data?.let {
                    pushOutBottom(infoView)
                }
            } else {
                pushInCloseBtn(titleLayout, null, false)
                data?.let {
                    pushInBottom(infoView)
                }
            }
        }
    }

    /**
     * Being a `FragmentStatePagerAdapter`, it may drop off-screen page fragments and rebuild them
     * through `getItem`, so each page is created only from `images`.
     */
    inner class ImagePagerAdapter(fm: FragmentManager, val images: MutableList<BluedAlbum>) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return images.size
        }

        override fun getItem(position: Int): Fragment {
            // An out-of-range position yields an empty url and default flags, not an exception;
            // `needOPng` defaults to true when there is no item.
            val item = images.getOrNull(position)
            val url = item?.getUrl() ?: ""
            val isSensitive = item?.is_sensitive == 1
            val needOPng = item?.needOPng ?: true
            return BizPhotoDetailFragment.newInstance(url, 0, null, true, isSensitive, needOPng)
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        mViewBinding?.apply {
            val count = imagePagerAdapter?.count ?: 0;
            if (count > 0) {
                // Positions are zero-based, so page 0 of 4 shows "1/4".
                tvPosition.text = "${position+1}/$count"
            } else {
                tvPosition.text = ""
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                finish()
            }
            // Sends the typed text as a comment on the current feed; with no feed bound the tap
            // does nothing.
            R.id.send_btn -> {
                mViewBinding?.let { self ->
                    data?.let { data ->
                        getPresenter().addFeedComment(data.feed_id, self.editViewPublic.text.toString(), getFragmentActive())
                    }
                }
            }
        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Type "4" results carry a follow update; the first element is cast to `FollowUserModel`
        // and its relationship is stored on the feed and shown by the info panel.
        if (type == "4") {
            if (dataList.isNotEmpty()) {
                val model = dataList[0] as FollowUserModel
                data?.relationship = model.relationship
                mViewBinding?.apply {
                    infoView.changeFollow(data?.relationship)
                }
            }
        }
    }


    /**
     * End offset of an `ImageSpan` whose last character is being deleted; -1 means none pending.
     * Set in `beforeTextChanged`, consumed in `onTextChanged`.
     */
    private var pendingSpanEnd = -1
    /**
     * Start offset of that same span, valid only while `pendingSpanEnd` is above -1.
     */
    private var spanStart = 0

    override fun afterTextChanged(s: Editable) {
        // Caret bounds used by the trimming loop below; 1 is used only when the binding is gone.
        var startPos = mViewBinding?.editViewPublic?.selectionStart ?: 1
        var endPos = mViewBinding?.editViewPublic?.selectionEnd ?: 1
        while (s.length > maxLength) {
            // One pass drops the overflow just before the caret, so pasted text over the limit
            // is cut from the end of the insertion and not from the end of the field. Example: 510
            // chars, paste 5 at the end, caret 515; one pass removes 512..514, leaving 512. A
            // caret before the overflow would make the delete start below 0.
            val overflow = s.length - maxLength
            s.delete(startPos - overflow, endPos)
            startPos -= overflow
            endPos -= overflow
        }
        val length = mViewBinding?.editViewPublic?.text?.length ?: 0
        if (length >= maxLength - 112) {
            mViewBinding?.bottomText?.visibility = View.VISIBLE
        } else {
            mViewBinding?.bottomText?.visibility = View.GONE
        }
        // Shows the length after trimming, so it never exceeds 512.
        mViewBinding?.tvWordCount?.text = s.length.toString()
        val applicationContext = context
        if (applicationContext != null) {
            // The send button looks active only while the field has text.
            val drawable = if (s.isNotEmpty()) ContextCompat.getDrawable(applicationContext, R.drawable.skin_common_feed_keyboard_sent) else ContextCompat.getDrawable(applicationContext, R.drawable.skin_common_feed_keyboard_sent_gray)
            mViewBinding?.sendBtn?.background = drawable
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Only net deletions not starting at offset 0 are checked; insertions, same-length
        // replacements and edits at the very start return here.
        if (start == 0 || count <= after) {
            return
        }
        mViewBinding?.let { self ->
            val spans = self.editViewPublic.editableText.getSpans(start + count, (start + count), ImageSpan::class.java)
                    ?: return@let
            for (span in spans) {
                // Records where the ImageSpan touching the deleted range ends, together with its
                // start, only when that end matches the end of the deleted range exactly.
                val spanEnd = self.editViewPublic.editableText.getSpanEnd(span)
                if (spanEnd == start + count) {
                    pendingSpanEnd = spanEnd
                    spanStart = self.editViewPublic.editableText.getSpanStart(span)
                }
            }
        }
    }

    /**
     * Example: a span covers 10..15 and backspace removes offset 14. `beforeTextChanged` stored
     * end 15 and start 10; here `before` is 1, so text 10..14, the rest of the span, is removed.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mViewBinding?.let { self ->
            if (pendingSpanEnd > -1) {
                val end = pendingSpanEnd
                // Cleared before `replace`, because that call runs the watcher callbacks again and
                // must not act on this stored end a second time.
                pendingSpanEnd = -1
                // The removal runs only if an image span is still present at the edit point after
                // the deletion.
                val spans = self.editViewPublic.editableText.getSpans((start + count), (start + count), ImageSpan::class.java)
                        ?: return@let
                if (spans.isNotEmpty()) {
                    self.editViewPublic.editableText.replace(spanStart, end - before, "")
                }
            }
        }
    }
}
