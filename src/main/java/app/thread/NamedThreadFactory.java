/*
 * Builds non-daemon threads grouped under the security manager's thread group, or the creating
 * thread's group when there is none. Each factory takes the next number from a static counter
 * shared by all factories, so factories with the same name still get distinct prefixes. Each
 * thread then gets that prefix plus its own per-factory count.
 */
package app.thread;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 继承ThreadFactory 重写newThread()
 * 重写newThread方法：定制线程的创建，比如设置线程名称，线程级别等。
 */
public class NamedThreadFactory implements ThreadFactory {
    //Pool池的数量
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    //已创建线程的计数
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    //线程组
    private final ThreadGroup group;
    //线程名字的前缀
    private final String namePrefix;

    private final ThreadPriority priority;

    NamedThreadFactory(ThreadPriority priority, String name) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        group = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(name)) {
            name = "ttdefault-";
        }
        // With an empty name, the first factory produces "ttdefault-1-thread-1", then
        // "ttdefault-1-thread-2"; the next factory starts at "ttdefault-2-thread-1".
        namePrefix = name + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable task) {
        //新建一个线程来执行任务。
        Thread thread = new Thread(group, task, namePrefix + threadNumber.getAndIncrement(), 0L);
        if (thread.isDaemon())
            //设置为非后台线程;当JVM线程只剩下后台线程时，JVM线程会退出;
            thread.setDaemon(false);
        //低优先级为最低级别；普通优先级的线程保持不变，其余设为3
        int newPriority;
        // A null priority skips this branch, so the choice falls to the priority the thread
        // inherited from its creator: 5 is kept, anything else becomes 3.
        if (priority != null && priority.getLevel() == ThreadPriority.LOW.getLevel()) {
            newPriority = Thread.MIN_PRIORITY;
        } else if (thread.getPriority() == Thread.NORM_PRIORITY) {
            newPriority = Thread.NORM_PRIORITY;
        } else {
            newPriority = 3;
        }
        //设置线程优先级
        thread.setPriority(newPriority);
        return thread;
    }
}
