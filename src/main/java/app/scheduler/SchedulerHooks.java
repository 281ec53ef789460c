/*
 * Lets optional functions replace RxJava schedulers: onScheduler passes a scheduler through
 * handler, and initScheduler builds one from a Callable through initHandler or by calling it
 * directly. Null input and null results are rejected, and thrown exceptions leave through
 * ExceptionHelper.wrapOrThrow as unchecked exceptions or errors.
 */
package app.scheduler;

import io.reactivex.functions.Function;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class SchedulerHooks {

    /**
     * While null, initScheduler calls the Callable itself; volatile makes a new value visible to
     * other threads.
     */
    private static volatile Function<Callable<Scheduler>,
            Scheduler> initHandler;

    private static volatile Function<Scheduler,
            Scheduler> handler;

    /**
     * Calls the callable and checks the resulting scheduler for null.
     */

    static Scheduler callAndCheck(Callable<Scheduler>
                                         scheduler) {
        try {
            Scheduler scheduler1 = scheduler.call();
            if (scheduler1 == null) {
                throw new NullPointerException
                        ("Scheduler Callable returned null");
            }
            return scheduler1;

        } catch (Throwable thr) {
            // Also passes on the NullPointerException above; checked exceptions from call() come
            // out wrapped in an unchecked one.
            throw ExceptionHelper.wrapOrThrow(thr);
        }

    }

    static <T, R> R applyHandler(Function<T, R>
                                         function, T value) {
        try {
            return function.apply(value);
        } catch (Throwable thr) {
            throw ExceptionHelper.wrapOrThrow(thr);
        }
    }

    /**
     * Applies the init handler to the callable and checks the result for null.
     */

    static Scheduler applyInitHandler(Function<Callable<Scheduler>,
            Scheduler> function, Callable<Scheduler> callable) {

        // A handler returning null fails with the same message as a null Callable result.
        Scheduler scheduler = applyHandler(function, callable);
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }

        return scheduler;
    }

    public static Scheduler onScheduler(Scheduler schedule) {
        if (schedule == null) {
            throw new NullPointerException("scheduler == null");}

        // Read once into a local so a concurrent change cannot null it between the check and the
        // call.
        Function<Scheduler, Scheduler> feature = handler;

        if (feature == null) {
            return schedule;}
        return applyHandler(feature, schedule);

    }

    public static Scheduler initScheduler(Callable<Scheduler> iCallable) {
        if (iCallable == null) {throw new NullPointerException("scheduler == null");}

        Function<Callable<Scheduler>, Scheduler> function =
                initHandler;

        if (function == null) {return callAndCheck(iCallable);}

        return applyInitHandler(function, iCallable);
    }}
