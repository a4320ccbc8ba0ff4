// Stand-in for Fabric's AsyncTask: hands onPreExecute, doInBackground, onPostExecute and execute on to android.os.AsyncTask.
package io.fabric.sdk.android.services.concurrency;

public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
