// Stand-in for androidx.fragment (FragmentTransaction), which no registry here serves.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/** A set of fragment operations that a FragmentManager runs together, and undoes when popped from its back stack. */
public class FragmentTransaction {

    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_MAX_LIFECYCLE = 8;

    static final class Op {
        int cmd;
        final Fragment fragment;
        Lifecycle.State oldMaxState;
        Lifecycle.State newMaxState;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    int mBackStackId = -1;
    private boolean mCommitted;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return doAddOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return doAddOp(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return doAddOp(containerViewId, fragment, tag, OP_ADD);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return doAddOp(containerViewId, fragment, tag, OP_REPLACE);
    }

    /**
     * A tag or container id already set on the fragment is overwritten without any check. The
     * library throws IllegalStateException when either would change.
     */
    private FragmentTransaction doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (fragment.mFragmentManager == null) {
            fragment.mFragmentManager = mManager;
            fragment.mParentFragment = mManager.mParent;
        }
        if (tag != null) {
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        mOps.add(new Op(cmd, fragment));
        return this;
    }

    /**
     * This stub does not check that the fragment belongs to this transaction's manager. The
     * library makes that check for remove, hide and detach.
     */
    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    /** Caps the fragment's state (at most CREATED, STARTED or RESUMED). */
    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // Any state is accepted here. The library rejects DESTROYED, and rejects INITIALIZED for a
        // fragment that is already created.
        Op op = new Op(OP_SET_MAX_LIFECYCLE, fragment);
        op.newMaxState = state;
        mOps.add(op);
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    /** Runs on the main thread soon; returns the back stack id, or -1 when not added to the back stack. */
    public int commit() {
        return commitInternal();
    }

    /**
     * This does the same as commit because the stub never checks for saved state. The library's
     * commit throws after the owner's state is saved, and only this variant goes ahead.
     */
    public int commitAllowingStateLoss() {
        return commitInternal();
    }

    public void commitNow() {
        // A transaction marked with addToBackStack runs here without getting a back stack id. The
        // library's commitNow throws IllegalStateException for such a transaction.
        markCommitted();
        mManager.execute(this);
    }

    public void commitNowAllowingStateLoss() {
        commitNow();
    }

    private int commitInternal() {
        markCommitted();
        mBackStackId = mAddToBackStack ? mManager.allocBackStackId(this) : -1;
        mManager.enqueue(() -> mManager.execute(this));
        return mBackStackId;
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    void bumpBackStackNesting(int amount) {
        for (Op op : mOps) {
            op.fragment.mBackStackNesting += amount;
        }
    }

    /** Runs the ops; a replace becomes the removal of the fragments in that container and an add. */
    void executeOps() {
        for (int i = 0; i < mOps.size(); i++) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE: {
                    List<Fragment> added = new ArrayList<>(mManager.addedFragments());
                    for (Fragment old : added) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            Op removal = new Op(OP_REMOVE, old);
                            mOps.add(i++, removal);
                            if (mAddToBackStack) {
                                old.mBackStackNesting++;
                            }
                            mManager.removeFragment(old);
                        }
                    }
                    op.cmd = OP_ADD;
                    mManager.addFragment(f);
                    break;
                }
                case OP_ADD:
                    mManager.addFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                default:
                    op.oldMaxState = f.mMaxState;
                    mManager.setMaxLifecycle(f, op.newMaxState);
                    break;
            }
        }
    }

    /** Undoes the ops, last first. */
    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                default:
                    mManager.setMaxLifecycle(f, op.oldMaxState);
                    break;
            }
        }
    }
}
