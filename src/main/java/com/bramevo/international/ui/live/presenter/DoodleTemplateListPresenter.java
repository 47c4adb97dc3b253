package com.bramevo.international.ui.live.presenter;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.model.DoodleTemplateModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * One doodle template list of the gallery, paged from /paint-template/custom-list by its list type
 * (and, for an author's gallery, author and sort). Each page goes to the view as
 * "DATA_LIVE_DOODLE_LIST_TYPE" + type; the first page replaces the list, later pages add to it.
 */
public abstract class DoodleTemplateListPresenter extends MvpPresenter {

    /** Like actions of /paint-template/{id}/like (the preview sends the same). */
    public static final int ACTION_LIKE = 12;
    public static final int ACTION_UNLIKE = 13;
    /** Action of /paint-template/frequently that adds a template to the commonly used ones. */
    public static final int ACTION_ADD_COMMONLY = 1;

    public final int type;
    public String author = "";
    public String sort = "";
    public int page = 1;
    public boolean init = false;
    /** Every page fetched so far, shown as one list. */
    public final java.util.List<DoodleTemplateModel> templates = new java.util.ArrayList<>();

    protected DoodleTemplateListPresenter(int type) {
        this.type = type;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    @Override
    public void onFetchData(IFetchDataListener fetchDataListener) {
        init = true;
        page = 1;
        requestList(fetchDataListener);
    }

    @Override
    public void onFetchMoreData(IFetchDataListener fetchDataListener) {
        page++;
        requestList(fetchDataListener);
    }

    public void requestList(IFetchDataListener listener) {
        final int requestPage = page;
        LiveHttpUtils.getDoodleTemplateList(new BluedUIHttpResponse<BluedEntity<DoodleTemplateModel, BluedEntityBaseExtra>>(getRequestHost()) {
            @Override
            public void onUIStart() {
                super.onUIStart();
                listener.onStartFetch();
            }

            @Override
            public void onUIUpdate(BluedEntity<DoodleTemplateModel, BluedEntityBaseExtra> entity) {
                if (requestPage == 1) {
                    templates.clear();
                }
                if (entity != null && entity.data != null) {
                    templates.addAll(entity.data);
                }
                listener.onDataFetch("DATA_LIVE_DOODLE_LIST_TYPE" + type, new java.util.ArrayList<>(templates));
                listener.onMoreData(entity != null && entity.hasMore());
            }

            @Override
            public void onUIFinish(boolean success) {
                super.onUIFinish(success);
                // a failed next page gives its page number back
                if (!success && requestPage > 1) {
                    page--;
                }
                listener.onEndFetch(success);
            }
        }, getRequestHost(), type, author, sort, requestPage);
    }

    /**
     * Likes the template, or takes the like back when the user liked it; on success the template
     * counts the change and the lists showing it hear of it (the preview's event).
     */
    public void setDoodleTemplateLike(DoodleTemplateModel model) {
        if (model == null) {
            return;
        }
        final boolean liked = model.is_liked == 1;
        LiveHttpUtils.setDoodleTemplateLike(new BluedUIHttpResponse<BluedEntity<Object, Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, Object> entity) {
                model.is_liked = liked ? 0 : 1;
                model.liked_count += liked ? -1 : 1;
                model.event_type = 0;
                LiveEventBus.get("KEY_EVENT_LIVE_SCRAWL_DRAW_TEMPLATE_PREVIEW").post(model);
            }
        }, getRequestHost(), model.template_id, liked ? ACTION_UNLIKE : ACTION_LIKE);
    }

    /** Adds the template to the user's commonly used doodles. */
    public void addDoodleTemplateList(DoodleTemplateModel model) {
        if (model == null) {
            return;
        }
        LiveHttpUtils.updateDoodleTemplateList(new BluedUIHttpResponse<BluedEntity<Object, Object>>(getRequestHost()) {
            @Override
            public void onUIUpdate(BluedEntity<Object, Object> entity) {
                ToastManager.showToast(R.string.live_doodle_add_success);
            }
        }, getRequestHost(), ACTION_ADD_COMMONLY, model.template_id, null, null);
    }
}
