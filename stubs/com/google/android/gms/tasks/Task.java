// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): the result
// of an asynchronous call. Here every task is complete when it is handed out, so a listener runs
// at once.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    /** The result, or the failure itself when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (type.isInstance(getException())) {
            throw type.cast(getException());
        }
        return getResult();
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public Task<TResult> addOnCompleteListener(android.app.Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    public Task<TResult> addOnSuccessListener(android.app.Activity activity, OnSuccessListener<? super TResult> listener) {
        if (isSuccessful()) {
            listener.onSuccess(getResult());
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(android.app.Activity activity, OnFailureListener listener) {
        if (!isSuccessful()) {
            listener.onFailure(getException());
        }
        return this;
    }
}
