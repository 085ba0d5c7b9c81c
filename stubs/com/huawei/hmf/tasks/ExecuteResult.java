// Stand-in for Huawei HMS Tasks: a listener registered on a task, told once the task completes.
package com.huawei.hmf.tasks;

public interface ExecuteResult<TResult> {
    void onComplete(Task<TResult> task);

    void cancel();
}
