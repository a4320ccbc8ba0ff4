/*
 * Subclasses supply createCall and callers observe asLiveData; when the result first gains an
 * active observer it emits loading, runs that call and turns its single ApiResponse into success
 * or error.
 */
package com.teltelin.swagbuckslocal.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.teltelin.swagbuckslocal.api.ApiResponse;
import com.teltelin.swagbuckslocal.api.AppExecutors;
import com.teltelin.swagbuckslocal.vo.Resource;

/**
 * Fetches from the network when first observed (once) and reports loading, then success with the
 * body or error with the message and no data. Nothing is cached. Use on the main thread.
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<Resource<ResultType>>() {
        // Lives in the anonymous subclass, so later observers or a return to the foreground reuse
        // the last value instead of calling again.
        private boolean started;

        @Override
        protected void onActive() {
            super.onActive();
            if (!started) {
                started = true;
                fetchFromNetwork();
            }
        }
    };

    /**
     * The AppExecutors argument is not stored or used.
     */
    public NetworkBoundResource(AppExecutors appExecutors) {
    }

    private void fetchFromNetwork() {
        result.setValue(Resource.<ResultType>loading(null));
        // Called from onActive rather than from the constructor, so a subclass's own fields are
        // already set when createCall runs.
        final LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        result.addSource(apiResponse, new Observer<ApiResponse<RequestType>>() {
            @Override
            public void onChanged(ApiResponse<RequestType> response) {
                result.removeSource(apiResponse);
                if (response.isSuccessful()) {
                    // Unchecked cast from RequestType to ResultType; observers get a
                    // ClassCastException when reading data unless the body really is a ResultType.
                    result.setValue(Resource.success((ResultType) response.body));
                } else {
                    result.setValue(Resource.<ResultType>error(response.errorMessage, null));
                }
            }
        });
    }

    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    public final LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
