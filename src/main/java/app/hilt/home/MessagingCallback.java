/*
 * Callback whose behaviour depends on which interface calls it. As a listener event, it passes the
 * target PlaybackInfo to a PlaybackEvents listener. As a map function, it turns a file name into a
 * campaign stream built from the target CampaignStream. As a task success listener, it records an
 * incoming CloudMessage and then calls g() on the target FirebaseMessaging. The target's runtime
 * type must match the interface being called, or the casts throw ClassCastException.
 */
package app.hilt.home;

import campaigns.CacheErrorHandler;
import campaigns.CacheUpdate;
import campaigns.CacheValidity;
import campaigns.CachedValueCall;
import campaigns.CampaignCache;
import campaigns.CampaignMapper;
import campaigns.CampaignStream;
import campaigns.DeviceFlags;
import campaigns.FetchFunction;
import campaigns.OnCampaignsFailed;
import campaigns.OnCampaignsLoaded;
import campaigns.StreamFunction;
import campaigns.TaskSource;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.firebase.messaging.FirebaseMessaging;

import flowable.FlowableAdapter;

import functions.MapFunction;

import fusion.FlowableFusion;

import helpers.FunctionHelpers;

import installations.InstallationIds;

import java.util.concurrent.Executor;

import lambdas.IndexedAction;
import lambdas.IndexedFunction;

import listeners.Listeners;

import logging.Logs;

import maybe.MaybeCreateOp;
import maybe.MaybeEmptyOp;
import maybe.MaybeErrorFallback;
import maybe.MaybeFilterOp;
import maybe.MaybeFlatMapStream;
import maybe.MaybeFlattenOp;
import maybe.MaybeFromCall;
import maybe.MaybeObserveOnOp;
import maybe.MaybePeekOp;
import maybe.MaybeZipOp;

import messaging.MessageEvents;

import playback.PlaybackEvents;
import playback.PlaybackInfo;

import protos.CampaignRecord;
import protos.StoredRecord;

import reactive.MaybeProducer;
import reactive.MaybeResult;
import reactive.TaskScheduler;

import tasks.PendingTask;
import tasks.SuccessListener;

import validation.NullChecks;

public final class MessagingCallback implements MapFunction, SuccessListener, Listeners.Event {
  public final Object target;
  public MessagingCallback(Object target){
    this.target = target;
  }
  @Override
  public void invoke(Object listener) {
    ((PlaybackEvents.Listener) listener).onChanged((PlaybackInfo) target);
  }

  @Override
  public Object apply(Object o) {
    // The input must be a String file name and the target a CampaignStream; the file name is
    // passed on to the campaign mapper.
    String fileName = (String) o;
    CampaignStream stream = (CampaignStream) target;
    CampaignCache cache = stream.cacheClient;

    // Cached branch: the in-memory value, or else the stored record, which refreshes the cache
    // through CacheUpdate. The result is then filtered by CacheValidity, passed through load and
    // failure hooks, and set to fall back to empty on error.
    CachedValueCall cachedCall = new CachedValueCall(cache);
    MaybeResult cachedObservable = new MaybeFromCall<>(cachedCall);
    MaybeFromCall storedObservable = cache.storage.read(CampaignRecord.parser());
    CacheUpdate cacheUpdate = new CacheUpdate(cache, 0);
    FunctionHelpers.NoOpConsumer noOp = FunctionHelpers.noOp;
    MaybeResult cachedOrStored =
            cachedObservable.switchIfEmpty(new MaybePeekOp<>(storedObservable, cacheUpdate, noOp));
    CacheValidity validity = new CacheValidity(cache);
    MaybeFilterOp validObservable = new MaybeFilterOp<>(cachedOrStored, validity);
    CacheErrorHandler errorHandler = new CacheErrorHandler(cache);
    MaybePeekOp checkedObservable = new MaybePeekOp<>(validObservable, noOp, errorHandler);
    OnCampaignsLoaded loaded = new OnCampaignsLoaded();
    MaybePeekOp loadedObservable = new MaybePeekOp<>(checkedObservable, loaded, noOp);
    OnCampaignsFailed failed = new OnCampaignsFailed();
    MaybePeekOp failedObservable = new MaybePeekOp<>(loadedObservable, noOp, failed);
    MaybeEmptyOp empty = MaybeEmptyOp.instance;
    NullChecks.requireNonNull(empty, "next is null");
    FunctionHelpers.ConstantFunction emptyFallback = new FunctionHelpers.ConstantFunction<>(empty);
    // The cached branch is built but its result is not used.
    new MaybeErrorFallback<>(failedObservable, emptyFallback);

    // CampaignMapper combines the stream, the file name and two helper functions; below, it is
    // applied to the items of the fetched result.
    StreamFunction streamStep = new StreamFunction(stream, 1);
    IndexedFunction indexedFunction = new IndexedFunction(1);
    CampaignMapper mapper = new CampaignMapper(stream, fileName, streamStep, indexedFunction);

    // Stored record with fallbacks: an empty source becomes the default StoredRecord, and an error
    // is replaced by a source of the default record, so this branch still yields a record when
    // storage is empty or fails.
    MaybeResult stored = stream.storedSource.get();
    IndexedAction indexedAction = new IndexedAction(1);
    MaybeResult peekedStored = new MaybePeekOp<>(stored, noOp, indexedAction);
    StoredRecord defaultRecord = StoredRecord.getDefaultInstance();
    NullChecks.requireNonNull(defaultRecord, "item is null");
    MaybeResult storedOrDefault = peekedStored.switchIfEmpty(MaybeResult.just(defaultRecord));
    MaybeResult defaultObservable = MaybeResult.just(StoredRecord.getDefaultInstance());
    FunctionHelpers.ConstantFunction defaultFallback =
            new FunctionHelpers.ConstantFunction<>(defaultObservable);
    MaybeErrorFallback storedWithFallback =
            new MaybeErrorFallback<>(storedOrDefault, defaultFallback);

    // The installation id and token tasks are wrapped as sources on the stream's executor, zipped
    // into one array by ArrayCombiner and delivered on the stream's scheduler.
    InstallationIds installations = stream.installations;
    PendingTask idTask = installations.getId();
    Executor executor = stream.executor;
    TaskSource idSource = new TaskSource(idTask, executor);
    MaybeCreateOp idObservable = new MaybeCreateOp<>(idSource);
    PendingTask tokenTask = installations.getToken();
    TaskSource tokenSource = new TaskSource(tokenTask, executor);
    MaybeCreateOp tokenObservable = new MaybeCreateOp<>(tokenSource);
    FunctionHelpers.ArrayCombiner combiner = new FunctionHelpers.ArrayCombiner<>();
    MaybeProducer[] sources = {idObservable, tokenObservable};
    MaybeZipOp zipped = new MaybeZipOp<>(sources, combiner);
    TaskScheduler scheduler = stream.schedulers.scheduler;
    NullChecks.requireNonNull(scheduler, "scheduler is null");
    MaybeObserveOnOp observedZip = new MaybeObserveOnOp<>(zipped, scheduler);
    // FetchFunction is built from the stream and the zipped id/token source.
    FetchFunction fetch = new FetchFunction(stream, observedZip);

    // Logged on every call, before the fetch chain is put together.
    final DeviceFlags deviceInfo = stream.deviceFlags;
    Logs.log(
            "Forcing fetch from service rather than cache."
                    + " Test Device: "
                    + deviceInfo.isTestDevice
                    + " | App Fresh Install: "
                    + deviceInfo.isFreshInstall);

    // The stored record, or the default, is flattened through the fetch, and the result is then
    // mapped into a stream by the campaign mapper.
    MaybeFlattenOp fetched = new MaybeFlattenOp<>(storedWithFallback, fetch);
    MaybeFlatMapStream res = new MaybeFlatMapStream<>(fetched, mapper);
    // A result that supports fusion is converted directly; any other result is wrapped in a
    // FlowableAdapter.
    if ((Object) res instanceof FlowableFusion) {
      return ((FlowableFusion) (Object) res).fuseToFlowable();
    }
    return new FlowableAdapter<>(res);
  }

  @Override
  public void onSuccess(Object result) {
    // The result must be a CloudMessage for this cast to succeed.
    CloudMessage cloud = (CloudMessage) result;
    com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.l;
    FirebaseMessaging messaging = (FirebaseMessaging) target;
    // A null message returns early, so neither MessageEvents.record nor g() runs.
    if (cloud == null) {
      return;
    }
    MessageEvents.record(cloud.a);
    messaging.g();
  }
}
