/*
 * Shows one news article loaded by id and lets the user like it, subscribe to its publisher,
 * collect it, rate it once and share its link, with a short list of related items below. initData
 * reads the id, builds the share dialog and list adapter, and asks NewsVM for the detail and the
 * list; the results come back through the LiveData observers registered in initVM. currentDetail
 * holds the loaded article and is changed in place when an action succeeds, and vm.apiIndex tells
 * which action the shared successData event belongs to. pendingScore and lastScore hold a picked
 * rating until it is confirmed and let the bar be reset when rating is refused or fails.
 */
package com.zallerel.android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.setDebouncedClick
import com.selrevan.mvvm.lang.translate
import com.selrevan.mvvm.ui.base.BaseActivity
import com.selrevan.mvvm.ui.base.NavigationHelper
import com.selrevan.mvvm.utils.AppUtils
import com.selrevan.mvvm.utils.ToastUtils
import com.finance.newsapp.R
import com.zallerel.android.adapter.CollectAdapter
import com.zallerel.android.bean.CollectBean
import com.zallerel.android.bean.NewDetailBean
import com.zallerel.android.databinding.ActivityNewsDetailBinding
import com.zallerel.android.databinding.LayoutEmptyBinding
import com.zallerel.android.dialog.ShareDialog
import com.zallerel.android.model.NewsVM
import com.zallerel.android.util.WeChatShare
import error.model.ErrorInfo

class NewsDetailActivity : BaseActivity<NewsVM, ActivityNewsDetailBinding>() {

    /**
     * The rating the user picked, held while the score request is in flight and copied into
     * currentDetail and lastScore only when it succeeds.
     */
    private var pendingScore = 0f
    /**
     * The last confirmed score; the rating bar is reset to it when a repeat rating is refused or
     * the score request errors.
     */
    private var lastScore = 0f

    private var newsId: String = ""
    /**
     * Null until a detail response arrives with non-null data; the like, subscribe, collect, share
     * and rating handlers ignore taps while it is null.
     */
    private var currentDetail: NewDetailBean.DataBean? = null
    private lateinit var adapter: CollectAdapter
    private lateinit var weChatAuthHelper: WeChatShare
    lateinit var shareDialog: ShareDialog

    companion object {
        @JvmStatic
        fun actionStart(context: Context, id: String) {
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun initVM() {
        // A response whose data is null changes nothing, so the previously shown article stays.
        vm.getDetailLiveData().observe(this) { data ->
            if (data.data != null) {
                currentDetail = data.data
                v.bar.tvBarTitle.text = data.data.title.toString()
                v.title.text = data.data.title.toString()
                if (data.data.media != null) {
                    AppUtils.loadImageWithPlaceholder(
                        mContext, data.data.media.image, R.mipmap.ico_default, v.avatar
                    )
                    v.publisher.text = data.data.media.name.toString()
                    updateSubscribeState(data.data.media.is_attention)
                }
                v.time.text =
                    AppUtils.formatTimestamp(data.data.publish_time, "yyyy-MM-dd HH:mm")
                v.summary.text = data.data.summary.toString()
                v.web.loadHtml(data.data.content.toString())
                v.source.text = data.data.source.toString()
                updateLikeState(data.data.is_like)
                updateCollectState(data.data.is_collect)
                v.tvZanCount2.text = data.data.getLikeNum()
                v.tvZanCount1.text = data.data.getLikeNum()
                // A non-zero score here means the article is already rated, which the rating
                // listener checks before sending a new score.
                lastScore = data.data.getScore().toFloat()
                v.rating.rating = lastScore
            }
        }
        // One success stream serves every action, so apiIndex picks the branch: 1 like, 2
        // subscribe, 3 collect, 4 score.
        vm.successData.observe(this) {
            ToastUtils.showShortToast(it.getMsgTip())
            when (vm.apiIndex) {
                1 -> {
                    if (currentDetail != null) {
                        // The stored state becomes the same getLikeType() value that the click
                        // handler sent with the like request.
                        currentDetail?.is_like = currentDetail?.getLikeType()!!
                        if (currentDetail != null) {
                            updateLikeState(currentDetail?.is_like!!)
                            // Keep the shown like count in step with the new like state
                            if (currentDetail?.is_like == 0) {
                                // For example, like_num 10 becomes 9 when is_like turns 0 and 11
                                // when it turns 1.
                                currentDetail?.like_num = currentDetail?.like_num?.minus(1)!!
                            } else {
                                currentDetail?.like_num = currentDetail?.like_num?.plus(1)!!
                            }
                            v.tvZanCount2.text = currentDetail?.getLikeNum()
                            v.tvZanCount1.text = currentDetail?.getLikeNum()
                        }
                    }
                }
                2 -> {
                    // As with likes, the stored attention state becomes the getType() value that
                    // was sent with the request.
                    currentDetail?.media?.is_attention = currentDetail?.media?.getType()!!
                    if (currentDetail?.media != null) {
                        updateSubscribeState(currentDetail?.media?.is_attention!!)
                    }
                }
                3 -> {
                    currentDetail?.is_collect = currentDetail?.getCollectType()!!
                    if (currentDetail != null) {
                        updateCollectState(currentDetail?.is_collect!!)
                    }
                }
                4 -> {
                    // The picked rating is committed only now, so a failed request leaves
                    // lastScore at the old value.
                    currentDetail?.score = pendingScore
                    v.rating.rating = pendingScore
                    lastScore = pendingScore
                }
            }
        }
        // The empty view is attached before the data is set so that an empty list shows the
        // placeholder, and the "more" link is hidden when the list is null or empty.
        vm.collectLiveData.observe(this) {
            updateEmptyView()
            adapter.setNewData(it.data)
            v.tvMore.visibility =
                if (it.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun initClick() {
        v.bar.ivBarRight.setDebouncedClick {

        }
        v.sub.setDebouncedClick {
            if (currentDetail != null && currentDetail?.media != null) {
                vm.attention(
                    currentDetail?.media?.id.toString(), currentDetail?.media?.getType().toString()
                )
            }
        }
        // The icon and the like row below send the same request, so either toggles the like.
        v.ivLike.setDebouncedClick {
            if (currentDetail != null) {
                vm.like(currentDetail!!.id.toString(), currentDetail?.getLikeType().toString())
            }
        }
        v.llLike.setDebouncedClick {
            if (currentDetail != null) {
                vm.like(currentDetail!!.id.toString(), currentDetail?.getLikeType().toString())
            }
        }
        v.ivStar.setDebouncedClick {
            if (currentDetail != null) {
                vm.collect(
                    currentDetail!!.id.toString(),
                    currentDetail?.getCollectType().toString(),
                    "1"
                )
            }
        }
        v.ivJump.setDebouncedClick {
            if (currentDetail != null) {
                shareDialog.show()
            }
        }
        v.tvMore.setDebouncedClick {
            NavigationHelper.startActivity<NewsHotActivity>(mContext)
        }
    }

    override fun initData() {
        // Created before the share dialog, whose callback uses it.
        weChatAuthHelper = WeChatShare(mContext)
        initView()
        newsId = intent.getStringExtra("id").toString()
        vm.loadDetail(newsId)
        // The clicked view's id picks the action; the two WeChat targets differ only in the second
        // argument, and all of them read currentDetail when tapped, not when the dialog is built.
        shareDialog = ShareDialog(mContext) {
            when (it.id) {
                R.id.copyLayout -> {
                    AppUtils.copyToClipboard(mContext, currentDetail?.share_url)
                }
                R.id.shareWxLayout -> {
                    weChatAuthHelper.shareWebpage(
                        currentDetail?.share_url, 0, currentDetail?.title, currentDetail?.summary
                    )
                }
                R.id.sharePyqLayout -> {
                    weChatAuthHelper.shareWebpage(
                        currentDetail?.share_url, 1, currentDetail?.title, currentDetail?.summary
                    )
                }
            }
        }
        v.rv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = CollectAdapter("1", R.layout.item_collect_xw)
        // Tapping a related item calls actionStart, which starts this same activity with the
        // item's id.
        adapter.setOnItemClickListener { _, _, position ->
            actionStart(mContext, (adapter.data[position] as CollectBean.DataBean).id.toString())
        }
        v.rv.adapter = adapter
        vm.loadCollectList("1", "5")
    }

    /**
     * Reloads the detail for the new id and scrolls back to the top; the related list is not
     * reloaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        newsId = intent?.getStringExtra("id").toString()
        vm.loadDetail(newsId)
        v.scroll.scrollTo(0, 0)
    }

    /**
     * Only 1 counts as liked; any other value shows the unliked look.
     */
    private fun updateLikeState(isLiked: Int) {
        if (isLiked == 1) {
            v.ivZan.setBackgroundResource(R.mipmap.ico_like_sel)
            v.tvZan.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue))
            v.tvZanCount1.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue))
            v.tvZanCount2.setTextColor(ContextCompat.getColor(mContext, R.color.app_blue))
            v.ivLike.setBackgroundResource(R.mipmap.ico_like_sel)
        } else {
            v.ivZan.setBackgroundResource(R.mipmap.ico_like_unsel)
            v.tvZan.setTextColor(ContextCompat.getColor(mContext, R.color.c_82))
            v.tvZanCount1.setTextColor(ContextCompat.getColor(mContext, R.color.c_82))
            v.tvZanCount2.setTextColor(ContextCompat.getColor(mContext, R.color.c_82))
            v.ivLike.setBackgroundResource(R.mipmap.ico_like_unsel)
        }
    }

    private fun updateSubscribeState(isSubscribed: Int) {
        // Only 1 counts as subscribed; both labels pass through translate.
        v.sub.text = if (isSubscribed == 1) translate("已订阅") else translate("+ 订阅")
    }

    /**
     * Only 1 shows the full star.
     */
    private fun updateCollectState(starRes: Int) {
        if (starRes == 1) {
            v.ivStar.setBackgroundResource(R.mipmap.ic_star_full)
        } else {
            v.ivStar.setBackgroundResource(R.mipmap.ico_star_unsel)
        }
    }

    private fun initView() {
        v.bar.ivBarRight.setBackgroundResource(R.mipmap.ico_setting)
        v.bar.tvBarTitle.visibility = View.GONE
        v.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // Show the title in the toolbar once the article title has scrolled out of sight
            val scrollBounds = Rect()
            v.scroll.getHitRect(scrollBounds)
            // getLocalVisibleRect returns false when no part of the article title is visible.
            if (!v.title.getLocalVisibleRect(scrollBounds)) {
                v.bar.tvBarTitle.visibility = View.VISIBLE
            } else {
                v.bar.tvBarTitle.visibility = View.GONE
            }
        })
        // fromUser filters out the rating changes the code makes itself, so resetting the bar
        // never sends a score. For example, with a score of 0 and a pick of 3.5, pendingScore
        // becomes 3.5 and "3" is sent, because toInt truncates.
        v.rating.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && currentDetail != null) {
                if (currentDetail!!.getScore() == 0f) {
                    pendingScore = rating
                    vm.score(currentDetail!!.id.toString(), rating.toInt().toString())
                } else {
                    ToastUtils.showShortToast(translate("您已为文章打分过了"))
                    // Puts back the confirmed score over the star the user just touched.
                    v.rating.rating = lastScore
                }
            }
        }
    }

    private fun updateEmptyView() {
        // The empty view is inflated only once, on the first list response.
        if (adapter.emptyView == null) {
            adapter.setEmptyView(LayoutEmptyBinding.inflate(LayoutInflater.from(mContext), null, false).root)
        }
    }

    override fun errorResult(errorResult: ErrorInfo) {
        // Only a failed score request needs rolling back, since the other actions change state
        // only on success.
        if (vm.apiIndex == 4) {
            v.rating.rating = lastScore
        }
    }
}
