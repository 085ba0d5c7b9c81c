// Stand-in for Huawei HMS Tasks (com.huawei.hmf:tasks, Huawei's repository only): the task type. The
// in-tree com.huawei.hmf.tasks.a.i_2 is the implementation the stand-in account service hands out.
package com.huawei.hmf.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isSuccessful();
}
