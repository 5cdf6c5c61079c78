/*
 * Wires the SDK's services, listeners, HTTP transactions, database models and views into one
 * Dagger component, and fills externally created objects through the VungleMainComponent inject
 * methods. A caller fills the three module fields of a Builder and passes it to the public
 * two-argument constructor. That constructor runs initialize(), which reads the modules and
 * assigns every provider and injector field in a single pass. Mutual dependencies are broken with
 * DelegateFactory placeholders. They are closed in a fixed order: the exception factory, the
 * executor, the database, each model factory, the network receiver, the protocol gateway,
 * SdkState, the report manager, AdPreparer, AdManager and the video fragment factory. After
 * construction the fields are only read, by the eight inject methods and by providers that hold
 * references to one another.
 */
package com.vungle.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.vungle.publisher.ad.AdManager;
import com.vungle.publisher.ad.AdManager$AdAvailabilityEventListener_Factory;
import com.vungle.publisher.ad.AdManager$PlayAdEventListener_Factory;
import com.vungle.publisher.ad.AdManager$PrepareStreamingAdEventListener_Factory;
import com.vungle.publisher.ad.AdManager_Factory;
import com.vungle.publisher.ad.AdPreparer;
import com.vungle.publisher.ad.AdPreparer$ViewablePreparationListener_Factory;
import com.vungle.publisher.ad.AdPreparer_Factory;
import com.vungle.publisher.ad.event.VolumeChangeEvent;
import com.vungle.publisher.ad.event.VolumeChangeEvent$Factory_Factory;
import com.vungle.publisher.ad.prepare.PrepareAdRunnable;
import com.vungle.publisher.ad.prepare.PrepareAdRunnable$Factory_Factory;
import com.vungle.publisher.ad.prepare.PrepareAdRunnable$RetryMap_Factory;
import com.vungle.publisher.ad.prepare.PrepareAdRunnable_Factory;
import com.vungle.publisher.ad.prepare.PrepareViewableRunnable;
import com.vungle.publisher.ad.prepare.PrepareViewableRunnable$Factory_Factory;
import com.vungle.publisher.ad.prepare.PrepareViewableRunnable_Factory;
import com.vungle.publisher.async.ScheduledPriorityExecutor;
import com.vungle.publisher.async.ScheduledPriorityExecutor_Factory;
import com.vungle.publisher.audio.VolumeChangeContentObserver;
import com.vungle.publisher.audio.VolumeChangeContentObserver_Factory;
import com.vungle.publisher.db.DatabaseBroadcastReceiver;
import com.vungle.publisher.db.DatabaseBroadcastReceiver_Factory;
import com.vungle.publisher.db.DatabaseHelper;
import com.vungle.publisher.db.DatabaseHelper_Factory;
import com.vungle.publisher.db.model.AdReport;
import com.vungle.publisher.db.model.AdReport$Factory_Factory;
import com.vungle.publisher.db.model.AdReportExtra;
import com.vungle.publisher.db.model.AdReportExtra$Factory_Factory;
import com.vungle.publisher.db.model.AdReportExtra_Factory;
import com.vungle.publisher.db.model.ArchiveEntry;
import com.vungle.publisher.db.model.ArchiveEntry$Factory_Factory;
import com.vungle.publisher.db.model.ArchiveEntry_Factory;
import com.vungle.publisher.db.model.EventTracking;
import com.vungle.publisher.db.model.EventTracking$Factory_Factory;
import com.vungle.publisher.db.model.EventTrackingHttpLogEntry;
import com.vungle.publisher.db.model.EventTrackingHttpLogEntry$Factory_Factory;
import com.vungle.publisher.db.model.EventTrackingHttpLogEntry_Factory;
import com.vungle.publisher.db.model.EventTracking_Factory;
import com.vungle.publisher.db.model.LocalAd;
import com.vungle.publisher.db.model.LocalAd$Factory_Factory;
import com.vungle.publisher.db.model.LocalAdPlay;
import com.vungle.publisher.db.model.LocalAdPlay$Factory_Factory;
import com.vungle.publisher.db.model.LocalAdPlay_Factory;
import com.vungle.publisher.db.model.LocalAdReport;
import com.vungle.publisher.db.model.LocalAdReport$Factory_Factory;
import com.vungle.publisher.db.model.LocalAdReportEvent;
import com.vungle.publisher.db.model.LocalAdReportEvent$Factory_Factory;
import com.vungle.publisher.db.model.LocalAdReportEvent_Factory;
import com.vungle.publisher.db.model.LocalAdReport_Factory;
import com.vungle.publisher.db.model.LocalAd_Factory;
import com.vungle.publisher.db.model.LocalArchive;
import com.vungle.publisher.db.model.LocalArchive$Factory_Factory;
import com.vungle.publisher.db.model.LocalArchive_Factory;
import com.vungle.publisher.db.model.LocalVideo;
import com.vungle.publisher.db.model.LocalVideo$Factory_Factory;
import com.vungle.publisher.db.model.LocalVideo_Factory;
import com.vungle.publisher.db.model.LocalViewableDelegate$Factory_Factory;
import com.vungle.publisher.db.model.LocalViewableDelegate_Factory;
import com.vungle.publisher.db.model.LoggedException;
import com.vungle.publisher.db.model.LoggedException$Factory_Factory;
import com.vungle.publisher.db.model.LoggedException_Factory;
import com.vungle.publisher.db.model.StreamingAd;
import com.vungle.publisher.db.model.StreamingAd$Factory_Factory;
import com.vungle.publisher.db.model.StreamingAdPlay;
import com.vungle.publisher.db.model.StreamingAdPlay$Factory_Factory;
import com.vungle.publisher.db.model.StreamingAdPlay_Factory;
import com.vungle.publisher.db.model.StreamingAdReport;
import com.vungle.publisher.db.model.StreamingAdReport$Factory_Factory;
import com.vungle.publisher.db.model.StreamingAdReportEvent;
import com.vungle.publisher.db.model.StreamingAdReportEvent$Factory_Factory;
import com.vungle.publisher.db.model.StreamingAdReportEvent_Factory;
import com.vungle.publisher.db.model.StreamingAdReport_Factory;
import com.vungle.publisher.db.model.StreamingAd_Factory;
import com.vungle.publisher.db.model.StreamingVideo;
import com.vungle.publisher.db.model.StreamingVideo$Factory_Factory;
import com.vungle.publisher.db.model.StreamingVideo_Factory;
import com.vungle.publisher.db.model.Viewable;
import com.vungle.publisher.db.model.Viewable$Factory_Factory;
import com.vungle.publisher.device.AudioHelper;
import com.vungle.publisher.device.AudioHelper_Factory;
import com.vungle.publisher.device.ExternalStorageStateBroadcastReceiver;
import com.vungle.publisher.device.ExternalStorageStateBroadcastReceiver_Factory;
import com.vungle.publisher.device.data.AppFingerprint;
import com.vungle.publisher.device.data.AppFingerprint$Factory_Factory;
import com.vungle.publisher.device.data.AppFingerprintManager;
import com.vungle.publisher.device.data.AppFingerprintManager_Factory;
import com.vungle.publisher.device.data.AppFingerprint_Factory;
import com.vungle.publisher.display.controller.AdWebChromeClient;
import com.vungle.publisher.display.controller.AdWebChromeClient_Factory;
import com.vungle.publisher.display.controller.AdWebViewClient;
import com.vungle.publisher.display.controller.AdWebViewClient_Factory;
import com.vungle.publisher.display.controller.WebViewConfig;
import com.vungle.publisher.display.controller.WebViewConfig_Factory;
import com.vungle.publisher.display.view.AlertDialogFactory;
import com.vungle.publisher.display.view.AlertDialogFactory_Factory;
import com.vungle.publisher.display.view.DisplayUtils;
import com.vungle.publisher.display.view.DisplayUtils_Factory;
import com.vungle.publisher.display.view.MuteButton;
import com.vungle.publisher.display.view.MuteButton$Factory_Factory;
import com.vungle.publisher.display.view.PostRollFragment;
import com.vungle.publisher.display.view.PostRollFragment$Factory_Factory;
import com.vungle.publisher.display.view.PostRollFragment_Factory;
import com.vungle.publisher.display.view.PrivacyButton;
import com.vungle.publisher.display.view.PrivacyButton$Factory_Factory;
import com.vungle.publisher.display.view.ProgressBar;
import com.vungle.publisher.display.view.ProgressBar$Factory_Factory;
import com.vungle.publisher.display.view.VideoFragment;
import com.vungle.publisher.display.view.VideoFragment$Factory_Factory;
import com.vungle.publisher.display.view.VideoFragment$VideoEventListener$Factory_Factory;
import com.vungle.publisher.display.view.VideoFragment$VideoEventListener_Factory;
import com.vungle.publisher.display.view.VideoFragment_Factory;
import com.vungle.publisher.display.view.WebViewFactory;
import com.vungle.publisher.display.view.WebViewFactory_Factory;
import com.vungle.publisher.env.AdvertisingDeviceIdStrategy;
import com.vungle.publisher.env.AdvertisingDeviceIdStrategy_Factory;
import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.env.AndroidDevice_Factory;
import com.vungle.publisher.env.SdkConfig;
import com.vungle.publisher.env.SdkConfig_Factory;
import com.vungle.publisher.env.SdkState;
import com.vungle.publisher.env.SdkState$AdThrottleEndRunnable_Factory;
import com.vungle.publisher.env.SdkState$EndAdEventListener_Factory;
import com.vungle.publisher.env.SdkState_Factory;
import com.vungle.publisher.env.WrapperFramework;
import com.vungle.publisher.event.ClientEventListenerAdapter;
import com.vungle.publisher.event.ClientEventListenerAdapter$Factory_Factory;
import com.vungle.publisher.event.ClientEventListenerAdapter_Factory;
import com.vungle.publisher.event.EventBus;
import com.vungle.publisher.event.EventBus_Factory;
import com.vungle.publisher.exception.ExceptionManager;
import com.vungle.publisher.exception.ExceptionManager_Factory;
import com.vungle.publisher.file.CacheManager;
import com.vungle.publisher.file.CacheManager_Factory;
import com.vungle.publisher.image.AssetBitmapFactory;
import com.vungle.publisher.image.AssetBitmapFactory_Factory;
import com.vungle.publisher.image.BitmapFactory;
import com.vungle.publisher.inject.CoreModule_ProvideAdTempDirectoryFactory;
import com.vungle.publisher.inject.CoreModule_ProvideApplicationContextFactory;
import com.vungle.publisher.inject.CoreModule_ProvideAudioManagerFactory;
import com.vungle.publisher.inject.CoreModule_ProvideBitmapFactoryFactory;
import com.vungle.publisher.inject.CoreModule_ProvideConnectivityManagerFactory;
import com.vungle.publisher.inject.CoreModule_ProvideDeviceFactory;
import com.vungle.publisher.inject.CoreModule_ProvideEnvSharedPreferencesFactory;
import com.vungle.publisher.inject.CoreModule_ProvideFullScreenAdActivityClassFactory;
import com.vungle.publisher.inject.CoreModule_ProvideGoogleAggregateDetailedLocationProviderFactory;
import com.vungle.publisher.inject.CoreModule_ProvideLocationFactory;
import com.vungle.publisher.inject.CoreModule_ProvideNetworkFactory;
import com.vungle.publisher.inject.CoreModule_ProvideOldAdTempDirectoryFactory;
import com.vungle.publisher.inject.CoreModule_ProvidePublisherAppFactory;
import com.vungle.publisher.inject.CoreModule_ProvideTelephonyManagerFactory;
import com.vungle.publisher.inject.CoreModule_ProvideWindowManagerFactory;
import com.vungle.publisher.inject.CoreModule_ProvideWrapperFrameworkFactory;
import com.vungle.publisher.inject.CoreModule_ProvideWrapperFrameworkVersionFactory;
import com.vungle.publisher.inject.EndpointModule;
import com.vungle.publisher.inject.EndpointModule_ProvideIngestBaseUrlFactory;
import com.vungle.publisher.inject.EndpointModule_ProvideVungleBaseUrlFactory;
import com.vungle.publisher.inject.IdStrategyModule_ProvideDeviceIdStrategyFactory;
import com.vungle.publisher.inject.VungleMainComponent;
import com.vungle.publisher.location.AndroidLocation;
import com.vungle.publisher.location.AndroidLocation_Factory;
import com.vungle.publisher.location.GoogleAggregateDetailedLocationProvider_Factory;
import com.vungle.publisher.net.AndroidNetwork;
import com.vungle.publisher.net.AndroidNetwork_Factory;
import com.vungle.publisher.net.NetworkBroadcastReceiver;
import com.vungle.publisher.net.NetworkBroadcastReceiver_Factory;
import com.vungle.publisher.net.http.AppFingerprintHttpRequest;
import com.vungle.publisher.net.http.AppFingerprintHttpRequest$Factory_Factory;
import com.vungle.publisher.net.http.AppFingerprintHttpRequest_Factory;
import com.vungle.publisher.net.http.AppFingerprintHttpResponseHandler;
import com.vungle.publisher.net.http.AppFingerprintHttpResponseHandler_Factory;
import com.vungle.publisher.net.http.AppFingerprintHttpTransactionFactory;
import com.vungle.publisher.net.http.AppFingerprintHttpTransactionFactory_Factory;
import com.vungle.publisher.net.http.DownloadHttpGateway;
import com.vungle.publisher.net.http.DownloadHttpGateway_Factory;
import com.vungle.publisher.net.http.DownloadHttpRequest;
import com.vungle.publisher.net.http.DownloadHttpRequest$Factory_Factory;
import com.vungle.publisher.net.http.DownloadHttpResponseHandler;
import com.vungle.publisher.net.http.DownloadHttpResponseHandler$Factory_Factory;
import com.vungle.publisher.net.http.DownloadHttpResponseHandler_Factory;
import com.vungle.publisher.net.http.DownloadHttpTransactionFactory;
import com.vungle.publisher.net.http.DownloadHttpTransactionFactory_Factory;
import com.vungle.publisher.net.http.ExternalHttpGateway_Factory;
import com.vungle.publisher.net.http.FireAndForgetHttpResponseHandler;
import com.vungle.publisher.net.http.FireAndForgetHttpResponseHandler_Factory;
import com.vungle.publisher.net.http.HttpRequestChainElement;
import com.vungle.publisher.net.http.HttpRequestChainElement$Factory_Factory;
import com.vungle.publisher.net.http.HttpRequestChainElement_Factory;
import com.vungle.publisher.net.http.HttpResponse;
import com.vungle.publisher.net.http.HttpResponse$Factory_Factory;
import com.vungle.publisher.net.http.HttpResponse_Factory;
import com.vungle.publisher.net.http.HttpTransaction;
import com.vungle.publisher.net.http.HttpTransaction_Factory;
import com.vungle.publisher.net.http.HttpTransport;
import com.vungle.publisher.net.http.HttpTransport_Factory;
import com.vungle.publisher.net.http.HttpURLConnectionFactory;
import com.vungle.publisher.net.http.HttpURLConnectionFactory_Factory;
import com.vungle.publisher.net.http.IngestHttpGateway_Factory;
import com.vungle.publisher.net.http.ReportExceptionsHttpRequest;
import com.vungle.publisher.net.http.ReportExceptionsHttpRequest$Factory_Factory;
import com.vungle.publisher.net.http.ReportExceptionsHttpRequest_Factory;
import com.vungle.publisher.net.http.ReportExceptionsHttpResponseHandler;
import com.vungle.publisher.net.http.ReportExceptionsHttpResponseHandler$Factory_Factory;
import com.vungle.publisher.net.http.ReportExceptionsHttpResponseHandler_Factory;
import com.vungle.publisher.net.http.ReportExceptionsHttpTransactionFactory;
import com.vungle.publisher.net.http.ReportExceptionsHttpTransactionFactory_Factory;
import com.vungle.publisher.net.http.TrackEventHttpRequest;
import com.vungle.publisher.net.http.TrackEventHttpRequest$Factory_Factory;
import com.vungle.publisher.net.http.TrackEventHttpResponseHandler;
import com.vungle.publisher.net.http.TrackEventHttpResponseHandler_Factory;
import com.vungle.publisher.net.http.TrackEventHttpTransactionFactory;
import com.vungle.publisher.net.http.TrackEventHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.EventTrackingHttpLogEntryDeleteDelegate_Factory;
import com.vungle.publisher.protocol.ProtocolHttpGateway;
import com.vungle.publisher.protocol.ProtocolHttpGateway$PrepareLocalAdEventListener_Factory;
import com.vungle.publisher.protocol.ProtocolHttpGateway_Factory;
import com.vungle.publisher.protocol.ReportAdHttpTransactionFactory;
import com.vungle.publisher.protocol.ReportAdHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.ReportLocalAdHttpRequest;
import com.vungle.publisher.protocol.ReportLocalAdHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.ReportLocalAdHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.ReportStreamingAdHttpRequest;
import com.vungle.publisher.protocol.ReportStreamingAdHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.ReportStreamingAdHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.RequestConfigAsync;
import com.vungle.publisher.protocol.RequestConfigAsync$RequestConfigRunnable_Factory;
import com.vungle.publisher.protocol.RequestConfigAsync_Factory;
import com.vungle.publisher.protocol.RequestConfigHttpRequest;
import com.vungle.publisher.protocol.RequestConfigHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.RequestConfigHttpRequest_Factory;
import com.vungle.publisher.protocol.RequestConfigHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.RequestConfigHttpTransactionFactory;
import com.vungle.publisher.protocol.RequestConfigHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.RequestLocalAdHttpRequest;
import com.vungle.publisher.protocol.RequestLocalAdHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.RequestLocalAdHttpResponseHandler;
import com.vungle.publisher.protocol.RequestLocalAdHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.RequestLocalAdHttpTransactionFactory;
import com.vungle.publisher.protocol.RequestLocalAdHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.RequestStreamingAdHttpRequest;
import com.vungle.publisher.protocol.RequestStreamingAdHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.RequestStreamingAdHttpResponseHandler;
import com.vungle.publisher.protocol.RequestStreamingAdHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.RequestStreamingAdHttpTransactionFactory;
import com.vungle.publisher.protocol.RequestStreamingAdHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.SessionEndHttpRequest;
import com.vungle.publisher.protocol.SessionEndHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.SessionEndHttpTransactionFactory;
import com.vungle.publisher.protocol.SessionEndHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.SessionStartHttpRequest;
import com.vungle.publisher.protocol.SessionStartHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.SessionStartHttpTransactionFactory;
import com.vungle.publisher.protocol.SessionStartHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.TrackInstallHttpRequest;
import com.vungle.publisher.protocol.TrackInstallHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.TrackInstallHttpResponseHandler;
import com.vungle.publisher.protocol.TrackInstallHttpResponseHandler_Factory;
import com.vungle.publisher.protocol.TrackInstallHttpTransactionFactory;
import com.vungle.publisher.protocol.TrackInstallHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.UnfilledAdHttpRequest;
import com.vungle.publisher.protocol.UnfilledAdHttpRequest$Factory_Factory;
import com.vungle.publisher.protocol.UnfilledAdHttpTransactionFactory;
import com.vungle.publisher.protocol.UnfilledAdHttpTransactionFactory_Factory;
import com.vungle.publisher.protocol.message.ExtraInfo$Factory_Factory;
import com.vungle.publisher.protocol.message.ReportExceptions;
import com.vungle.publisher.protocol.message.ReportExceptions$Factory_Factory;
import com.vungle.publisher.protocol.message.ReportExceptions_Factory;
import com.vungle.publisher.protocol.message.ReportLocalAd;
import com.vungle.publisher.protocol.message.ReportLocalAd$Factory$PlayFactory$UserActionFactory_Factory;
import com.vungle.publisher.protocol.message.ReportLocalAd$Factory$PlayFactory_Factory;
import com.vungle.publisher.protocol.message.ReportLocalAd$Factory_Factory;
import com.vungle.publisher.protocol.message.ReportStreamingAd;
import com.vungle.publisher.protocol.message.ReportStreamingAd$Factory$PlayFactory$UserActionFactory_Factory;
import com.vungle.publisher.protocol.message.ReportStreamingAd$Factory$PlayFactory_Factory;
import com.vungle.publisher.protocol.message.ReportStreamingAd$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAd$Demographic$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAd$Demographic$Location$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAd$DeviceInfo$DisplayDimension$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAd$DeviceInfo$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAdResponse$CallToActionOverlay$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAdResponse$ThirdPartyAdTracking$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestAdResponse$ThirdPartyAdTracking$PlayCheckpoint$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestConfig;
import com.vungle.publisher.protocol.message.RequestConfigResponse;
import com.vungle.publisher.protocol.message.RequestConfigResponse$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestConfig_Factory;
import com.vungle.publisher.protocol.message.RequestLocalAd;
import com.vungle.publisher.protocol.message.RequestLocalAd$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestLocalAd$HttpLogEntry$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestLocalAdResponse;
import com.vungle.publisher.protocol.message.RequestLocalAdResponse$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestStreamingAd;
import com.vungle.publisher.protocol.message.RequestStreamingAd$Factory_Factory;
import com.vungle.publisher.protocol.message.RequestStreamingAdResponse;
import com.vungle.publisher.protocol.message.RequestStreamingAdResponse$Factory_Factory;
import com.vungle.publisher.protocol.message.SessionEnd;
import com.vungle.publisher.protocol.message.SessionEnd$Factory_Factory;
import com.vungle.publisher.protocol.message.SessionStart;
import com.vungle.publisher.protocol.message.SessionStart$Factory_Factory;
import com.vungle.publisher.reporting.AdReportEventListener;
import com.vungle.publisher.reporting.AdReportEventListener$Factory_Factory;
import com.vungle.publisher.reporting.AdReportEventListener_Factory;
import com.vungle.publisher.reporting.AdReportManager;
import com.vungle.publisher.reporting.AdReportManager_Factory;
import com.vungle.publisher.reporting.AdServiceReportingHandler;
import com.vungle.publisher.reporting.AdServiceReportingHandler_Factory;
import com.vungle.publisher.util.IntentFactory;
import com.vungle.publisher.util.IntentFactory_Factory;
import com.vungle.publisher.util.ViewUtils;
import com.vungle.publisher.util.ViewUtils_Factory;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Dagger object graph for the SDK. Each binding is built once, in dependency order, in
 * initialize(); the inject methods then fill the fields of objects the SDK does not construct
 * itself. A binding wrapped in ScopedProvider hands out one shared instance for the life of this
 * component. A binding left bare builds a new instance, or calls the module method again, on every
 * get().
 */
public final class VungleComponentImpl implements VungleMainComponent {
  /**
   * Every field is assigned exactly once in initialize(), except the cyclic bindings. Those first
   * hold a DelegateFactory and are then reassigned to the real scoped provider.
   */
  private Provider<EventBus> eventBusProvider;
  /**
   * The listener factory below is the only thing that captures this injector, so it runs once,
   * when the scoped listener is first created.
   */
  private MembersInjector<FullScreenAdActivity.AdEventListener> adEventListenerMembersInjector;
  /**
   * A scoped singleton whose only consumer is the listener factory's injector. Activities
   * therefore never hold a listener provider of their own.
   */
  private Provider<FullScreenAdActivity.AdEventListener> adEventListenerProvider;
  /**
   * This injector gives the listener factory the scoped listener provider, not the injector, so
   * every listener it hands out is the same cached object.
   */
  private MembersInjector<FullScreenAdActivity.AdEventListener.Factory> adEventListenerFactoryMembersInjector;
  /**
   * This factory singleton is what the activity injector receives. Two activities asking it for a
   * listener get the same AdEventListener.
   */
  private Provider<FullScreenAdActivity.AdEventListener.Factory> adEventListenerFactoryProvider;
  /**
   * More bindings read this provider than any other module output, including DatabaseHelper's
   * constructor factory and VunglePubBase. A module that returned a different context on each call
   * would give different consumers different objects.
   */
  private Provider<Context> applicationContextProvider;
  /**
   * The path provider for the current temp directory. Besides CacheManager, it also reaches
   * LocalAd.Factory, so a change in the module's path affects cache handling and local-ad creation
   * alike.
   */
  private Provider<String> adTempDirectoryProvider;
  /**
   * The path provider for the older temp directory, whose only consumer is CacheManager.
   */
  private Provider<String> oldAdTempDirectoryProvider;
  /**
   * Like most injectors here, this one is captured only by its own factory. The factory runs it on
   * each instance it constructs, which for a scoped binding means once.
   */
  private MembersInjector<CacheManager> cacheManagerMembersInjector;
  private Provider<CacheManager> cacheManagerProvider;
  /**
   * An unscoped provider read by PublisherApp, by every request factory built from the common URL
   * inputs and by the activity injector.
   */
  private Provider<WrapperFramework> wrapperFrameworkProvider;
  /**
   * The scoped PublisherApp. It is built from the context and the wrapper framework, and it is
   * read by database, request, session, report, exception and device-info bindings.
   */
  private Provider<PublisherApp> publisherAppProvider;
  /**
   * The scoped AudioManager. AudioHelper is its only consumer.
   */
  private Provider<AudioManager> audioManagerProvider;
  private MembersInjector<AudioHelper> audioHelperMembersInjector;
  /**
   * The scoped AudioHelper, shared by AndroidDevice, the mute button factory, the volume event
   * factory, the content observer and VideoFragment.
   */
  private Provider<AudioHelper> audioHelperProvider;
  /**
   * An unscoped WindowManager provider read only by AndroidDevice's injector.
   */
  private Provider<WindowManager> windowManagerProvider;
  /**
   * Unscoped preferences read by AndroidDevice, SdkConfig and SdkState. Each of those injections
   * asks CoreModule again.
   */
  private Provider<SharedPreferences> envSharedPreferencesProvider;
  private MembersInjector<AdvertisingDeviceIdStrategy> advertisingDeviceIdStrategyMembersInjector;
  private Provider<AdvertisingDeviceIdStrategy> advertisingDeviceIdStrategyProvider;
  /**
   * The scoped result of IdStrategyModule. AndroidDevice's injector is its only consumer.
   */
  private Provider<AndroidDevice.DeviceIdStrategy> deviceIdStrategyProvider;
  private MembersInjector<AndroidDevice> androidDeviceMembersInjector;
  private Provider<AndroidDevice> androidDeviceProvider;
  /**
   * The scoped Device view of AndroidDevice. Download, request, report, session, install, display,
   * fragment and activity bindings all read it.
   */
  private Provider<Device> deviceProvider;
  private MembersInjector<ClientEventListenerAdapter> clientEventListenerAdapterMembersInjector;
  /**
   * An unscoped adapter provider. Two get() calls yield two adapters, and only the adapter
   * factory's injector reads it.
   */
  private Provider<ClientEventListenerAdapter> clientEventListenerAdapterProvider;
  private MembersInjector<ClientEventListenerAdapter.Factory> clientEventListenerAdapterFactoryMembersInjector;
  /**
   * The scoped adapter factory. SdkConfig is its only consumer.
   */
  private Provider<ClientEventListenerAdapter.Factory> clientEventListenerAdapterFactoryProvider;
  private MembersInjector<SdkConfig> sdkConfigMembersInjector;
  /**
   * The scoped SdkConfig, read by exception, config, fingerprint, AdManager and VunglePubBase
   * bindings, so all of them observe one configuration object.
   */
  private Provider<SdkConfig> sdkConfigProvider;
  private MembersInjector<LoggedException> loggedExceptionMembersInjector;
  /**
   * An unscoped row provider. Each get() creates a new LoggedException, and only the exception
   * factory reads it.
   */
  private Provider<LoggedException> loggedExceptionProvider;
  private MembersInjector<LoggedException.Factory> loggedExceptionFactoryMembersInjector;
  /**
   * It holds a DelegateFactory first and the scoped factory afterwards. Nearly every handler,
   * gateway, manager and view binding created after that point receives the scoped one.
   */
  private Provider<LoggedException.Factory> loggedExceptionFactoryProvider;
  private MembersInjector<ScheduledPriorityExecutor> scheduledPriorityExecutorMembersInjector;
  /**
   * It holds the executor placeholder until the LoggedException factory exists, and the scoped
   * executor from then on.
   */
  private Provider<ScheduledPriorityExecutor> scheduledPriorityExecutorProvider;
  private MembersInjector<DatabaseHelper> databaseHelperMembersInjector;
  /**
   * It holds a placeholder first and then the scoped DatabaseHelper. That helper's factory also
   * takes the context as a constructor argument.
   */
  private Provider<DatabaseHelper> databaseHelperProvider;
  private MembersInjector<AdReportExtra> adReportExtraMembersInjector;
  private Provider<AdReportExtra> adReportExtraProvider;
  private MembersInjector<AdReportExtra.Factory> adReportExtraFactoryMembersInjector;
  /**
   * An extra-data factory shared by the local and streaming report rows and by their two report
   * factories.
   */
  private Provider<AdReportExtra.Factory> adReportExtraFactoryProvider;
  private MembersInjector<EventTracking> eventTrackingMembersInjector;
  private Provider<EventTracking> eventTrackingProvider;
  private MembersInjector<EventTracking.Factory> eventTrackingFactoryMembersInjector;
  private Provider<EventTracking.Factory> eventTrackingFactoryProvider;
  private MembersInjector<ArchiveEntry> archiveEntryMembersInjector;
  private Provider<ArchiveEntry> archiveEntryProvider;
  private MembersInjector<ArchiveEntry.Factory> archiveEntryFactoryMembersInjector;
  private Provider<ArchiveEntry.Factory> archiveEntryFactoryProvider;
  /**
   * The scoped connection factory. HttpTransport is its only consumer.
   */
  private Provider<HttpURLConnectionFactory> httpUrlConnectionFactoryProvider;
  private MembersInjector<HttpResponse.Factory> httpResponseFactoryMembersInjector;
  /**
   * The scoped response factory. HttpTransport is its only consumer.
   */
  private Provider<HttpResponse.Factory> httpResponseFactoryProvider;
  private MembersInjector<HttpRequestChainElement.Factory> httpRequestChainElementFactoryMembersInjector;
  /**
   * The scoped chain-element factory. HttpTransport is its only consumer.
   */
  private Provider<HttpRequestChainElement.Factory> httpRequestChainElementFactoryProvider;
  private MembersInjector<HttpTransport> httpTransportMembersInjector;
  /**
   * The scoped transport shared by every HttpTransaction the graph creates.
   */
  private Provider<HttpTransport> httpTransportProvider;
  private MembersInjector<HttpTransaction> httpTransactionMembersInjector;
  /**
   * An unscoped transaction provider. Every transaction factory holds it and can obtain a new
   * transaction per request.
   */
  private Provider<HttpTransaction> httpTransactionProvider;
  private MembersInjector<DownloadHttpRequest.Factory> downloadHttpRequestFactoryMembersInjector;
  private Provider<DownloadHttpRequest.Factory> downloadHttpRequestFactoryProvider;
  private MembersInjector<DownloadHttpResponseHandler> downloadHttpResponseHandlerMembersInjector;
  private Provider<DownloadHttpResponseHandler> downloadHttpResponseHandlerProvider;
  private MembersInjector<DownloadHttpResponseHandler.Factory> downloadHttpResponseHandlerFactoryMembersInjector;
  private Provider<DownloadHttpResponseHandler.Factory> downloadHttpResponseHandlerFactoryProvider;
  private MembersInjector<DownloadHttpTransactionFactory> downloadHttpTransactionFactoryMembersInjector;
  private Provider<DownloadHttpTransactionFactory> downloadHttpTransactionFactoryProvider;
  private MembersInjector<DownloadHttpGateway> downloadHttpGatewayMembersInjector;
  /**
   * The scoped download gateway shared by the viewable delegate rows and the viewable delegate
   * factory.
   */
  private Provider<DownloadHttpGateway> downloadHttpGatewayProvider;
  private MembersInjector<DatabaseBroadcastReceiver> databaseBroadcastReceiverMembersInjector;
  /**
   * The scoped database receiver. SdkState is its only consumer.
   */
  private Provider<DatabaseBroadcastReceiver> databaseBroadcastReceiverProvider;
  private MembersInjector<ExternalStorageStateBroadcastReceiver> externalStorageStateBroadcastReceiverMembersInjector;
  /**
   * The scoped storage-state receiver. SdkState is its only consumer.
   */
  private Provider<ExternalStorageStateBroadcastReceiver> externalStorageStateBroadcastReceiverProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<TelephonyManager> telephonyManagerProvider;
  private MembersInjector<AndroidNetwork> androidNetworkMembersInjector;
  /**
   * The scoped AndroidNetwork. The Network binding is its only consumer.
   */
  private Provider<AndroidNetwork> androidNetworkProvider;
  /**
   * The scoped Network view of AndroidNetwork, read by the network receiver, DeviceInfo.Factory
   * and AdManager.
   */
  private Provider<Network> networkProvider;
  private MembersInjector<NetworkBroadcastReceiver> networkBroadcastReceiverMembersInjector;
  /**
   * It holds the receiver placeholder first. AndroidNetwork keeps that placeholder, while SdkState
   * is given the scoped receiver.
   */
  private Provider<NetworkBroadcastReceiver> networkBroadcastReceiverProvider;
  private MembersInjector<SdkState.AdThrottleEndRunnable> adThrottleEndRunnableMembersInjector;
  /**
   * A scoped runnable read only by SdkState's injector.
   */
  private Provider<SdkState.AdThrottleEndRunnable> adThrottleEndRunnableProvider;
  /**
   * Several fields are raw Provider or MembersInjector types. Their element types are not
   * referenced here, so the unchecked warnings are suppressed on initialize() rather than typed.
   */
  private MembersInjector prepareLocalAdEventListenerMembersInjector;
  /**
   * A raw provider for the scoped gateway event listener. Only the gateway's injector reads it.
   */
  private Provider prepareLocalAdEventListenerProvider;
  private MembersInjector<GoogleAggregateDetailedLocationProvider> googleAggregateDetailedLocationProviderMembersInjector;
  private Provider<GoogleAggregateDetailedLocationProvider> googleAggregateDetailedLocationProviderProvider;
  /**
   * It holds the unscoped DetailedLocationProvider interface binding produced by CoreModule, while
   * the field above it holds the concrete class provider. AndroidLocation reads this interface
   * binding.
   */
  private Provider<DetailedLocationProvider> googleAggregateDetailedLocationProvider;
  private MembersInjector<AndroidLocation> androidLocationMembersInjector;
  private Provider<AndroidLocation> androidLocationProvider;
  /**
   * The scoped Location view of AndroidLocation, read by the demographic location factory and
   * every URL-based request factory.
   */
  private Provider<Location> locationProvider;
  /**
   * The unscoped base URL shared by every protocol request factory. Exception and fingerprint
   * requests read the ingest URL instead.
   */
  private Provider<String> vungleBaseUrlProvider;
  /**
   * An unscoped wrapper version, always passed alongside the wrapper framework provider into
   * request factories.
   */
  private Provider<String> wrapperFrameworkVersionProvider;
  /**
   * A scoped extra-info factory shared by both report message factories and by the streaming
   * request factory.
   */
  private Provider extraInfoFactoryProvider;
  private Provider localPlayUserActionFactoryProvider;
  private MembersInjector localPlayFactoryMembersInjector;
  private Provider localPlayFactoryProvider;
  /**
   * The scoped Demographic shared by the demographic factory and VunglePubBase.
   */
  private Provider<Demographic> demographicProvider;
  private MembersInjector demographicLocationMembersInjector;
  private Provider demographicLocationFactoryProvider;
  private MembersInjector demographicMembersInjector;
  private Provider demographicFactoryProvider;
  /**
   * The scoped AdConfig shared by DeviceInfo.Factory, SafeBundleAdConfigFactory and VunglePubBase.
   */
  private Provider<AdConfig> adConfigProvider;
  private MembersInjector displayDimensionMembersInjector;
  private Provider displayDimensionFactoryProvider;
  private MembersInjector deviceInfoMembersInjector;
  private Provider deviceInfoFactoryProvider;
  private MembersInjector<EventTrackingHttpLogEntry> eventTrackingHttpLogEntryMembersInjector;
  private Provider<EventTrackingHttpLogEntry> eventTrackingHttpLogEntryProvider;
  private MembersInjector<EventTrackingHttpLogEntry.Factory> eventTrackingHttpLogEntryFactoryMembersInjector;
  private Provider<EventTrackingHttpLogEntry.Factory> eventTrackingHttpLogEntryFactoryProvider;
  /**
   * A field-free request log entry factory, read only by RequestLocalAd.Factory.
   */
  private Provider requestLocalAdHttpLogEntryFactoryProvider;
  private MembersInjector<RequestLocalAd.Factory> requestLocalAdFactoryMembersInjector;
  private Provider<RequestLocalAd.Factory> requestLocalAdFactoryProvider;
  private MembersInjector<ReportLocalAd.Factory> reportLocalAdFactoryMembersInjector;
  private Provider<ReportLocalAd.Factory> reportLocalAdFactoryProvider;
  private MembersInjector<ReportLocalAdHttpRequest.Factory> reportLocalAdHttpRequestFactoryMembersInjector;
  private Provider<ReportLocalAdHttpRequest.Factory> reportLocalAdHttpRequestFactoryProvider;
  private MembersInjector eventTrackingHttpLogEntryDeleteDelegateMembersInjector;
  /**
   * A scoped delete delegate shared by the local report and local request response handlers.
   */
  private Provider eventTrackingHttpLogEntryDeleteDelegateProvider;
  private MembersInjector reportLocalAdHttpResponseHandlerMembersInjector;
  private Provider reportLocalAdHttpResponseHandlerProvider;
  private Provider streamingPlayUserActionFactoryProvider;
  private MembersInjector streamingPlayFactoryMembersInjector;
  private Provider streamingPlayFactoryProvider;
  private MembersInjector<RequestStreamingAd.Factory> requestStreamingAdFactoryMembersInjector;
  private Provider<RequestStreamingAd.Factory> requestStreamingAdFactoryProvider;
  private MembersInjector<ReportStreamingAd.Factory> reportStreamingAdFactoryMembersInjector;
  private Provider<ReportStreamingAd.Factory> reportStreamingAdFactoryProvider;
  private MembersInjector<ReportStreamingAdHttpRequest.Factory> reportStreamingAdHttpRequestFactoryMembersInjector;
  private Provider<ReportStreamingAdHttpRequest.Factory> reportStreamingAdHttpRequestFactoryProvider;
  private MembersInjector reportStreamingAdHttpResponseHandlerMembersInjector;
  private Provider reportStreamingAdHttpResponseHandlerProvider;
  private MembersInjector<ReportAdHttpTransactionFactory> reportAdHttpTransactionFactoryMembersInjector;
  /**
   * One transaction factory for both local and streaming reports. The gateway is its only
   * consumer.
   */
  private Provider<ReportAdHttpTransactionFactory> reportAdHttpTransactionFactoryProvider;
  /**
   * A scoped single config request object, unlike the unscoped exception and fingerprint request
   * objects.
   */
  private Provider<RequestConfigHttpRequest> requestConfigHttpRequestProvider;
  private MembersInjector<RequestConfig> requestConfigMembersInjector;
  private Provider<RequestConfig> requestConfigProvider;
  private MembersInjector<RequestConfigHttpRequest.Factory> requestConfigHttpRequestFactoryMembersInjector;
  private Provider<RequestConfigHttpRequest.Factory> requestConfigHttpRequestFactoryProvider;
  /**
   * A field-free response factory read only by the config response handler.
   */
  private Provider<RequestConfigResponse.Factory> requestConfigResponseFactoryProvider;
  private MembersInjector requestConfigRunnableMembersInjector;
  /**
   * A raw provider of the scoped config runnable. It holds the gateway placeholder, not the scoped
   * gateway.
   */
  private Provider requestConfigRunnableProvider;
  private MembersInjector<RequestConfigAsync> requestConfigAsyncMembersInjector;
  /**
   * A scoped async config requester. The config response handler is its only consumer.
   */
  private Provider<RequestConfigAsync> requestConfigAsyncProvider;
  private MembersInjector<RequestConfigHttpResponseHandler> requestConfigHttpResponseHandlerMembersInjector;
  private Provider<RequestConfigHttpResponseHandler> requestConfigHttpResponseHandlerProvider;
  private MembersInjector<RequestConfigHttpTransactionFactory> requestConfigHttpTransactionFactoryMembersInjector;
  private Provider<RequestConfigHttpTransactionFactory> requestConfigHttpTransactionFactoryProvider;
  private MembersInjector<RequestLocalAdHttpRequest.Factory> requestLocalAdHttpRequestFactoryMembersInjector;
  private Provider<RequestLocalAdHttpRequest.Factory> requestLocalAdHttpRequestFactoryProvider;
  /**
   * A field-free reporting handler shared by the local-ad response handler, the gateway and the
   * report event listener.
   */
  private Provider<AdServiceReportingHandler> adServiceReportingHandlerProvider;
  private Provider callToActionOverlayFactoryProvider;
  private Provider playCheckpointFactoryProvider;
  private MembersInjector thirdPartyAdTrackingFactoryMembersInjector;
  private Provider thirdPartyAdTrackingFactoryProvider;
  private MembersInjector<RequestLocalAdResponse.Factory> requestLocalAdResponseFactoryMembersInjector;
  private Provider<RequestLocalAdResponse.Factory> requestLocalAdResponseFactoryProvider;
  private MembersInjector<RequestLocalAdHttpResponseHandler> requestLocalAdHttpResponseHandlerMembersInjector;
  private Provider<RequestLocalAdHttpResponseHandler> requestLocalAdHttpResponseHandlerProvider;
  private MembersInjector<RequestLocalAdHttpTransactionFactory> requestLocalAdHttpTransactionFactoryMembersInjector;
  private Provider<RequestLocalAdHttpTransactionFactory> requestLocalAdHttpTransactionFactoryProvider;
  private MembersInjector<RequestStreamingAdHttpRequest.Factory> requestStreamingAdHttpRequestFactoryMembersInjector;
  private Provider<RequestStreamingAdHttpRequest.Factory> requestStreamingAdHttpRequestFactoryProvider;
  private MembersInjector<RequestStreamingAdResponse.Factory> requestStreamingAdResponseFactoryMembersInjector;
  private Provider<RequestStreamingAdResponse.Factory> requestStreamingAdResponseFactoryProvider;
  private MembersInjector<RequestStreamingAdHttpResponseHandler> requestStreamingAdHttpResponseHandlerMembersInjector;
  private Provider<RequestStreamingAdHttpResponseHandler> requestStreamingAdHttpResponseHandlerProvider;
  private MembersInjector<RequestStreamingAdHttpTransactionFactory> requestStreamingAdHttpTransactionFactoryMembersInjector;
  private Provider<RequestStreamingAdHttpTransactionFactory> requestStreamingAdHttpTransactionFactoryProvider;
  private MembersInjector<SafeBundleAdConfigFactory> safeBundleAdConfigFactoryMembersInjector;
  /**
   * A scoped factory over AdConfig, shared by the gateway and VunglePubBase.
   */
  private Provider<SafeBundleAdConfigFactory> safeBundleAdConfigFactoryProvider;
  private MembersInjector<SessionStart.Factory> sessionStartFactoryMembersInjector;
  private Provider<SessionStart.Factory> sessionStartFactoryProvider;
  private MembersInjector<SessionEnd.Factory> sessionEndFactoryMembersInjector;
  private Provider<SessionEnd.Factory> sessionEndFactoryProvider;
  private MembersInjector<SessionEndHttpRequest.Factory> sessionEndHttpRequestFactoryMembersInjector;
  private Provider<SessionEndHttpRequest.Factory> sessionEndHttpRequestFactoryProvider;
  private MembersInjector<FireAndForgetHttpResponseHandler> fireAndForgetHttpResponseHandlerMembersInjector;
  /**
   * An unscoped handler provider shared by the session start, session end and unfilled-ad
   * transaction factories.
   */
  private Provider<FireAndForgetHttpResponseHandler> fireAndForgetHttpResponseHandlerProvider;
  private MembersInjector<SessionEndHttpTransactionFactory> sessionEndHttpTransactionFactoryMembersInjector;
  private Provider<SessionEndHttpTransactionFactory> sessionEndHttpTransactionFactoryProvider;
  private MembersInjector<SessionStartHttpRequest.Factory> sessionStartHttpRequestFactoryMembersInjector;
  private Provider<SessionStartHttpRequest.Factory> sessionStartHttpRequestFactoryProvider;
  private MembersInjector<SessionStartHttpTransactionFactory> sessionStartHttpTransactionFactoryMembersInjector;
  private Provider<SessionStartHttpTransactionFactory> sessionStartHttpTransactionFactoryProvider;
  private MembersInjector<TrackInstallHttpRequest.Factory> trackInstallHttpRequestFactoryMembersInjector;
  private Provider<TrackInstallHttpRequest.Factory> trackInstallHttpRequestFactoryProvider;
  private MembersInjector<TrackInstallHttpResponseHandler> trackInstallHttpResponseHandlerMembersInjector;
  private Provider<TrackInstallHttpResponseHandler> trackInstallHttpResponseHandlerProvider;
  private MembersInjector<TrackInstallHttpTransactionFactory> trackInstallHttpTransactionFactoryMembersInjector;
  private Provider<TrackInstallHttpTransactionFactory> trackInstallHttpTransactionFactoryProvider;
  private MembersInjector<UnfilledAdHttpRequest.Factory> unfilledAdHttpRequestFactoryMembersInjector;
  private Provider<UnfilledAdHttpRequest.Factory> unfilledAdHttpRequestFactoryProvider;
  private MembersInjector<UnfilledAdHttpTransactionFactory> unfilledAdHttpTransactionFactoryMembersInjector;
  private Provider<UnfilledAdHttpTransactionFactory> unfilledAdHttpTransactionFactoryProvider;
  private MembersInjector<ProtocolHttpGateway> protocolHttpGatewayMembersInjector;
  /**
   * It holds a placeholder until all transaction factories exist, then the scoped gateway.
   * SdkState, AdManager, AdReportManager and InitializationEventListener are given the scoped
   * gateway directly.
   */
  private Provider<ProtocolHttpGateway> protocolHttpGatewayProvider;
  private MembersInjector sdkStateEndAdEventListenerMembersInjector;
  private Provider sdkStateEndAdEventListenerProvider;
  private MembersInjector<SdkState> sdkStateMembersInjector;
  /**
   * It holds a placeholder that the local request factory, the gateway, several response handlers
   * and the end-ad listener keep. Bindings created after SdkState is built get the scoped
   * provider.
   */
  private Provider<SdkState> sdkStateProvider;
  private MembersInjector localViewableDelegateMembersInjector;
  /**
   * A raw, unscoped viewable delegate provider. LocalArchive rows and the delegate factory read
   * it.
   */
  private Provider localViewableDelegateProvider;
  private MembersInjector<LocalArchive> localArchiveMembersInjector;
  private Provider<LocalArchive> localArchiveProvider;
  private MembersInjector localViewableDelegateFactoryMembersInjector;
  private Provider localViewableDelegateFactoryProvider;
  private MembersInjector<LocalArchive.Factory> localArchiveFactoryMembersInjector;
  /**
   * It holds a placeholder first so LocalArchive rows can reach their factory, and becomes scoped
   * once the archive factory injector exists.
   */
  private Provider<LocalArchive.Factory> localArchiveFactoryProvider;
  private MembersInjector<Viewable.Factory> viewableFactoryMembersInjector;
  /**
   * A scoped factory that needs no placeholder, read by LocalAd.Factory and AdManager.
   */
  private Provider<Viewable.Factory> viewableFactoryProvider;
  private MembersInjector<LocalAd> localAdMembersInjector;
  private Provider<LocalAd> localAdProvider;
  private MembersInjector<LocalVideo> localVideoMembersInjector;
  private Provider<LocalVideo> localVideoProvider;
  private MembersInjector localVideoFactoryMembersInjector;
  private Provider localVideoFactoryProvider;
  private MembersInjector<LocalAd.Factory> localAdFactoryMembersInjector;
  /**
   * It holds a placeholder while archive, video and ad rows are wired, then the scoped factory
   * read by local report bindings and AdManager.
   */
  private Provider<LocalAd.Factory> localAdFactoryProvider;
  private MembersInjector<LocalAdReportEvent> localAdReportEventMembersInjector;
  private Provider<LocalAdReportEvent> localAdReportEventProvider;
  private MembersInjector<LocalAdReportEvent.Factory> localAdReportEventFactoryMembersInjector;
  private Provider<LocalAdReportEvent.Factory> localAdReportEventFactoryProvider;
  private MembersInjector<LocalAdPlay> localAdPlayMembersInjector;
  private Provider<LocalAdPlay> localAdPlayProvider;
  private MembersInjector<LocalAdPlay.Factory> localAdPlayFactoryMembersInjector;
  private Provider<LocalAdPlay.Factory> localAdPlayFactoryProvider;
  private MembersInjector<LocalAdReport> localAdReportMembersInjector;
  private Provider<LocalAdReport> localAdReportProvider;
  private MembersInjector<LocalAdReport.Factory> localAdReportFactoryMembersInjector;
  private Provider<LocalAdReport.Factory> localAdReportFactoryProvider;
  private MembersInjector<StreamingAdReportEvent> streamingAdReportEventMembersInjector;
  private Provider<StreamingAdReportEvent> streamingAdReportEventProvider;
  private MembersInjector<StreamingAdReportEvent.Factory> streamingAdReportEventFactoryMembersInjector;
  private Provider<StreamingAdReportEvent.Factory> streamingAdReportEventFactoryProvider;
  private MembersInjector<StreamingAdPlay> streamingAdPlayMembersInjector;
  private Provider<StreamingAdPlay> streamingAdPlayProvider;
  private MembersInjector<StreamingAdPlay.Factory> streamingAdPlayFactoryMembersInjector;
  private Provider<StreamingAdPlay.Factory> streamingAdPlayFactoryProvider;
  private MembersInjector<StreamingAd> streamingAdMembersInjector;
  private Provider<StreamingAd> streamingAdProvider;
  private MembersInjector<StreamingVideo> streamingVideoMembersInjector;
  private Provider<StreamingVideo> streamingVideoProvider;
  private MembersInjector streamingVideoFactoryMembersInjector;
  private Provider streamingVideoFactoryProvider;
  private MembersInjector<StreamingAd.Factory> streamingAdFactoryMembersInjector;
  private Provider<StreamingAd.Factory> streamingAdFactoryProvider;
  private MembersInjector<StreamingAdReport> streamingAdReportMembersInjector;
  private Provider<StreamingAdReport> streamingAdReportProvider;
  private MembersInjector<StreamingAdReport.Factory> streamingAdReportFactoryMembersInjector;
  private Provider<StreamingAdReport.Factory> streamingAdReportFactoryProvider;
  private MembersInjector<AdReport.Factory> adReportFactoryMembersInjector;
  private Provider<AdReport.Factory> adReportFactoryProvider;
  private MembersInjector<AdReportManager> adReportManagerMembersInjector;
  /**
   * It holds a placeholder for the two report response handlers, then the scoped manager given to
   * PrepareAdRunnable, AdReportEventListener and InitializationEventListener.
   */
  private Provider<AdReportManager> adReportManagerProvider;
  private MembersInjector<PrepareViewableRunnable> prepareViewableRunnableMembersInjector;
  private Provider<PrepareViewableRunnable> prepareViewableRunnableProvider;
  private MembersInjector<PrepareViewableRunnable.Factory> prepareViewableRunnableFactoryMembersInjector;
  private Provider<PrepareViewableRunnable.Factory> prepareViewableRunnableFactoryProvider;
  /**
   * A scoped retry map shared by every prepare-ad runnable.
   */
  private Provider<PrepareAdRunnable.RetryMap> retryMapProvider;
  private MembersInjector<PrepareAdRunnable> prepareAdRunnableMembersInjector;
  /**
   * An unscoped runnable provider read only by its factory.
   */
  private Provider<PrepareAdRunnable> prepareAdRunnableProvider;
  private MembersInjector<PrepareAdRunnable.Factory> prepareAdRunnableFactoryMembersInjector;
  private Provider<PrepareAdRunnable.Factory> prepareAdRunnableFactoryProvider;
  private MembersInjector<AdPreparer.ViewablePreparationListener> viewablePreparationListenerMembersInjector;
  private Provider<AdPreparer.ViewablePreparationListener> viewablePreparationListenerProvider;
  private MembersInjector<AdPreparer> adPreparerMembersInjector;
  /**
   * It holds a placeholder for the viewable preparation listener and becomes scoped afterwards.
   * AdManager reads the scoped form.
   */
  private Provider<AdPreparer> adPreparerProvider;
  /**
   * A raw Class provider returning the activity class from CoreModule. AdManager is its only
   * consumer.
   */
  private Provider<Class> fullScreenAdActivityClassProvider;
  private MembersInjector<AdManager.PlayAdEventListener> playAdEventListenerMembersInjector;
  private Provider<AdManager.PlayAdEventListener> playAdEventListenerProvider;
  private MembersInjector adAvailabilityEventListenerMembersInjector;
  /**
   * A raw provider of the scoped availability listener, which holds the AdManager placeholder.
   */
  private Provider adAvailabilityEventListenerProvider;
  private MembersInjector<AdManager.PrepareStreamingAdEventListener> prepareStreamingAdEventListenerMembersInjector;
  /**
   * An unscoped provider, so each get() yields a new streaming listener.
   */
  private Provider<AdManager.PrepareStreamingAdEventListener> prepareStreamingAdEventListenerProvider;
  private MembersInjector<AdManager> adManagerMembersInjector;
  /**
   * It holds the placeholder with the most consumers, then the scoped AdManager handed to the
   * activity, InitializationEventListener and VunglePubBase.
   */
  private Provider<AdManager> adManagerProvider;
  private MembersInjector<TrackEventHttpRequest.Factory> trackEventHttpRequestFactoryMembersInjector;
  private Provider<TrackEventHttpRequest.Factory> trackEventHttpRequestFactoryProvider;
  private MembersInjector<TrackEventHttpResponseHandler> trackEventHttpResponseHandlerMembersInjector;
  private Provider<TrackEventHttpResponseHandler> trackEventHttpResponseHandlerProvider;
  private MembersInjector<TrackEventHttpTransactionFactory> trackEventHttpTransactionFactoryMembersInjector;
  private Provider<TrackEventHttpTransactionFactory> trackEventHttpTransactionFactoryProvider;
  private MembersInjector<ExternalHttpGateway> externalHttpGatewayMembersInjector;
  /**
   * An unscoped external gateway read only by AdReportEventListener's injector.
   */
  private Provider<ExternalHttpGateway> externalHttpGatewayProvider;
  private MembersInjector<AdReportEventListener> adReportEventListenerMembersInjector;
  private Provider<AdReportEventListener> adReportEventListenerProvider;
  private MembersInjector<AdReportEventListener.Factory> adReportEventListenerFactoryMembersInjector;
  private Provider<AdReportEventListener.Factory> adReportEventListenerFactoryProvider;
  /**
   * A field-free dialog factory read only by VideoFragment.
   */
  private Provider<AlertDialogFactory> alertDialogFactoryProvider;
  private MembersInjector<AssetBitmapFactory> assetBitmapFactoryMembersInjector;
  private Provider<AssetBitmapFactory> assetBitmapFactoryProvider;
  /**
   * A scoped BitmapFactory over AssetBitmapFactory, shared by ViewUtils and VideoFragment.
   */
  private Provider<BitmapFactory> bitmapFactoryProvider;
  private MembersInjector<DisplayUtils> displayUtilsMembersInjector;
  private Provider<DisplayUtils> displayUtilsProvider;
  private MembersInjector<ViewUtils> viewUtilsMembersInjector;
  private Provider<ViewUtils> viewUtilsProvider;
  private MembersInjector<PrivacyButton.Factory> privacyButtonFactoryMembersInjector;
  private Provider<PrivacyButton.Factory> privacyButtonFactoryProvider;
  private MembersInjector<ProgressBar.Factory> progressBarFactoryMembersInjector;
  private Provider<ProgressBar.Factory> progressBarFactoryProvider;
  private MembersInjector<MuteButton.Factory> muteButtonFactoryMembersInjector;
  private Provider<MuteButton.Factory> muteButtonFactoryProvider;
  private MembersInjector<VolumeChangeEvent.Factory> volumeChangeEventFactoryMembersInjector;
  private Provider<VolumeChangeEvent.Factory> volumeChangeEventFactoryProvider;
  private MembersInjector<VolumeChangeContentObserver> volumeChangeContentObserverMembersInjector;
  /**
   * A scoped content observer shared by every VideoFragment.
   */
  private Provider<VolumeChangeContentObserver> volumeChangeContentObserverProvider;
  private MembersInjector videoEventListenerMembersInjector;
  private Provider videoEventListenerProvider;
  private MembersInjector videoEventListenerFactoryMembersInjector;
  private Provider videoEventListenerFactoryProvider;
  private MembersInjector<VideoFragment> videoFragmentMembersInjector;
  /**
   * An unscoped fragment provider. Only the fragment factory reads it.
   */
  private Provider<VideoFragment> videoFragmentProvider;
  private MembersInjector<VideoFragment.Factory> videoFragmentFactoryMembersInjector;
  private Provider<VideoFragment.Factory> videoFragmentFactoryProvider;
  /**
   * A field-free, scoped web view configuration read only by AdWebViewClient.
   */
  private Provider<WebViewConfig> webViewConfigProvider;
  private MembersInjector<AdWebViewClient> adWebViewClientMembersInjector;
  private Provider<AdWebViewClient> adWebViewClientProvider;
  private MembersInjector<WebViewFactory> webViewFactoryMembersInjector;
  private Provider<WebViewFactory> webViewFactoryProvider;
  private MembersInjector<AdWebChromeClient> adWebChromeClientMembersInjector;
  private Provider<AdWebChromeClient> adWebChromeClientProvider;
  private MembersInjector<PostRollFragment> postRollFragmentMembersInjector;
  private Provider<PostRollFragment> postRollFragmentProvider;
  private MembersInjector<PostRollFragment.Factory> postRollFragmentFactoryMembersInjector;
  private Provider<PostRollFragment.Factory> postRollFragmentFactoryProvider;
  /**
   * A field-free intent factory read only by the activity injector.
   */
  private Provider<IntentFactory> intentFactoryProvider;
  /**
   * The activity injector has no paired provider. inject(FullScreenAdActivity) is its only use.
   */
  private MembersInjector<FullScreenAdActivity> fullScreenAdActivityMembersInjector;
  /**
   * The ingest URL, read by the exception and fingerprint request factories.
   */
  private Provider<String> ingestBaseUrlProvider;
  private MembersInjector<ReportExceptions> reportExceptionsMembersInjector;
  private Provider<ReportExceptions> reportExceptionsProvider;
  private MembersInjector<ReportExceptions.Factory> reportExceptionsFactoryMembersInjector;
  private Provider<ReportExceptions.Factory> reportExceptionsFactoryProvider;
  private Provider<ReportExceptionsHttpRequest> reportExceptionsHttpRequestProvider;
  private MembersInjector<ReportExceptionsHttpRequest.Factory> reportExceptionsHttpRequestFactoryMembersInjector;
  private Provider<ReportExceptionsHttpRequest.Factory> reportExceptionsHttpRequestFactoryProvider;
  private MembersInjector<ReportExceptionsHttpResponseHandler> reportExceptionsHttpResponseHandlerMembersInjector;
  private Provider<ReportExceptionsHttpResponseHandler> reportExceptionsHttpResponseHandlerProvider;
  private MembersInjector<ReportExceptionsHttpResponseHandler.Factory> reportExceptionsHttpResponseHandlerFactoryMembersInjector;
  private Provider<ReportExceptionsHttpResponseHandler.Factory> reportExceptionsHttpResponseHandlerFactoryProvider;
  private MembersInjector<ReportExceptionsHttpTransactionFactory> reportExceptionsHttpTransactionFactoryMembersInjector;
  private Provider<ReportExceptionsHttpTransactionFactory> reportExceptionsHttpTransactionFactoryProvider;
  private Provider<AppFingerprintHttpRequest> appFingerprintHttpRequestProvider;
  private MembersInjector<AppFingerprintHttpRequest.Factory> appFingerprintHttpRequestFactoryMembersInjector;
  private Provider<AppFingerprintHttpRequest.Factory> appFingerprintHttpRequestFactoryProvider;
  private MembersInjector<AppFingerprintHttpResponseHandler> appFingerprintHttpResponseHandlerMembersInjector;
  private Provider<AppFingerprintHttpResponseHandler> appFingerprintHttpResponseHandlerProvider;
  private MembersInjector<AppFingerprintHttpTransactionFactory> appFingerprintHttpTransactionFactoryMembersInjector;
  private Provider<AppFingerprintHttpTransactionFactory> appFingerprintHttpTransactionFactoryProvider;
  private MembersInjector<IngestHttpGateway> ingestHttpGatewayMembersInjector;
  /**
   * An unscoped gateway read by ExceptionManager and AppFingerprintManager.
   */
  private Provider<IngestHttpGateway> ingestHttpGatewayProvider;
  private MembersInjector<ExceptionManager> exceptionManagerMembersInjector;
  /**
   * A scoped manager read only by the initial-config listener.
   */
  private Provider<ExceptionManager> exceptionManagerProvider;
  private MembersInjector initialConfigUpdatedListenerMembersInjector;
  private Provider initialConfigUpdatedListenerProvider;
  private Provider<AppFingerprint> appFingerprintProvider;
  private MembersInjector<AppFingerprint.Factory> appFingerprintFactoryMembersInjector;
  private Provider<AppFingerprint.Factory> appFingerprintFactoryProvider;
  private MembersInjector<AppFingerprintManager> appFingerprintManagerMembersInjector;
  /**
   * A scoped manager read only by the global event listener.
   */
  private Provider<AppFingerprintManager> appFingerprintManagerProvider;
  private MembersInjector globalEventListenerMembersInjector;
  private Provider globalEventListenerProvider;
  private MembersInjector<InitializationEventListener> initializationEventListenerMembersInjector;
  /**
   * A scoped listener read by VunglePubBase's injector.
   */
  private Provider<InitializationEventListener> initializationEventListenerProvider;
  /**
   * This is the only members injector without a matching Provider field. VunglePubBase is only
   * ever injected into, never provided.
   */
  private MembersInjector<VunglePubBase> vunglePubBaseMembersInjector;

  /**
   * The constructor is private, so instances come only through the byte overload below. The graph
   * is fully wired before the constructor returns, so no inject call can see half-built providers.
   */
  private VungleComponentImpl(Builder builder) {
    // This check runs only when JVM assertions are enabled. Otherwise a null builder fails on the
    // first module read in initialize().
    assert builder != null;
    // No provider's get() runs inside initialize(), so constructing the component creates no SDK
    // objects, only the provider graph. Each singleton is built later, on the first get() that
    // reaches it.
    initialize(builder);
  }

  /**
   * The builder's no-arg constructor is private, so this factory reaches it through the
   * package-visible byte overload. The byte value carries no meaning.
   */
  public static Builder builder() {
    return new Builder((byte) 0);
  }

  /**
   * Order matters throughout this method. A provider is captured by reference when a factory or
   * injector is created, so anything passed in must already be assigned, or be a DelegateFactory
   * placeholder that is bound later. No get() may run on any provider here, because a placeholder
   * that is not yet bound fails when asked for a value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      // EventBus is scoped, so every listener and component wired below shares the same bus
      // instance. Making it unscoped would split event delivery across separate buses.
      this.eventBusProvider =
          ScopedProvider.create(EventBus_Factory.create());
      // The activity's event listener is injected with the shared bus before being wrapped as a
      // singleton.
      this.adEventListenerMembersInjector =
          FullScreenAdActivity$AdEventListener_MembersInjector
              .create(eventBusProvider);
      // Scoping this means the factory built next always hands out the same AdEventListener. The
      // bus is injected into it on the first get().
      this.adEventListenerProvider =
          ScopedProvider.create(
              FullScreenAdActivity$AdEventListener_Factory
                  .create(adEventListenerMembersInjector));
      // The listener factory is injected with the scoped provider, not with the injector, so it
      // cannot construct listeners of its own.
      this.adEventListenerFactoryMembersInjector =
          FullScreenAdActivity$AdEventListener$Factory_MembersInjector
              .create(adEventListenerProvider);
      // Because this factory is scoped too, each activity injection receives the same factory
      // object and, through it, the same listener.
      this.adEventListenerFactoryProvider =
          ScopedProvider.create(
              FullScreenAdActivity$AdEventListener$Factory_Factory
                  .create(adEventListenerFactoryMembersInjector));
      // This is unscoped, so CoreModule is asked for the context on each get(). Consumers must not
      // rely on getting an identical object unless the module returns one.
      this.applicationContextProvider =
          CoreModule_ProvideApplicationContextFactory
              .create(builder.coreModule);
      // The current and the older temp-directory paths are both handed to CacheManager, so it can
      // deal with files at either location.
      this.adTempDirectoryProvider =
          CoreModule_ProvideAdTempDirectoryFactory
              .create(builder.coreModule, applicationContextProvider);
      // The old-path provider is unscoped like the current one, so each get() calls the CoreModule
      // method again with the context provider's current value.
      this.oldAdTempDirectoryProvider =
          CoreModule_ProvideOldAdTempDirectoryFactory
              .create(builder.coreModule, applicationContextProvider);
      // The injector is handed providers rather than strings, so no directory path is computed
      // until a CacheManager is actually constructed.
      this.cacheManagerMembersInjector =
          CacheManager_MembersInjector.create(adTempDirectoryProvider, oldAdTempDirectoryProvider);
      // CacheManager is a singleton. DatabaseHelper and VunglePubBase both receive this one
      // provider, so they share the same cache manager.
      this.cacheManagerProvider =
          ScopedProvider.create(
              CacheManager_Factory.create(cacheManagerMembersInjector));
      // The wrapper framework is unscoped and re-read on each get(). Any consumer that needs a
      // stable value must rely on the module returning the same one.
      this.wrapperFrameworkProvider =
          CoreModule_ProvideWrapperFrameworkFactory.create(builder.coreModule);
      // PublisherApp depends on the wrapper framework value, so wrapperFrameworkProvider must be
      // assigned first.
      this.publisherAppProvider =
          ScopedProvider.create(
              CoreModule_ProvidePublisherAppFactory
                  .create(
                      builder.coreModule,
                      applicationContextProvider,
                      wrapperFrameworkProvider));
      // ScopedProvider runs the module's AudioManager lookup at most once, on the first get(), and
      // caches the result for AudioHelper.
      this.audioManagerProvider =
          ScopedProvider.create(
              CoreModule_ProvideAudioManagerFactory
                  .create(builder.coreModule, applicationContextProvider));
      // AudioHelper is the only consumer of the AudioManager provider. Every other binding that
      // needs audio goes through the helper instead.
      this.audioHelperMembersInjector =
          AudioHelper_MembersInjector.create(audioManagerProvider);
      // A single AudioHelper is shared, so a volume change made through one consumer is visible to
      // all of them through the same helper.
      this.audioHelperProvider =
          ScopedProvider.create(
              AudioHelper_Factory.create(audioHelperMembersInjector));
      // WindowManager is unscoped, so CoreModule is asked once per AndroidDevice that is injected,
      // whether the graph built it or it came through inject(AndroidDevice).
      this.windowManagerProvider =
          CoreModule_ProvideWindowManagerFactory
              .create(builder.coreModule, applicationContextProvider);
      // Shared preferences are not scoped here. Each consumer triggers a fresh module call, and
      // any caching is left to the platform's own preference handling.
      this.envSharedPreferencesProvider =
          CoreModule_ProvideEnvSharedPreferencesFactory
              .create(builder.coreModule, applicationContextProvider);
      // Cyclic dependencies start out as a DelegateFactory that is bound once the scoped provider exists.
      this.scheduledPriorityExecutorProvider =
          new DelegateFactory();
      // This receives the ScheduledPriorityExecutor placeholder, not the real executor. Calls only
      // resolve once the placeholder is bound, further down where the executor's own scoped
      // provider is built.
      this.advertisingDeviceIdStrategyMembersInjector =
          AdvertisingDeviceIdStrategy_MembersInjector.create(applicationContextProvider,
              eventBusProvider,
              scheduledPriorityExecutorProvider);
      // The advertising strategy is created lazily, on the first get() through the device-ID
      // binding. That happens after initialize() has bound the executor placeholder it holds.
      this.advertisingDeviceIdStrategyProvider =
          ScopedProvider.create(
              AdvertisingDeviceIdStrategy_Factory
                  .create(advertisingDeviceIdStrategyMembersInjector));
      // The device-ID strategy is selected by IdStrategyModule from the advertising strategy.
      // Swapping the module swaps the ID source for AndroidDevice without touching this wiring.
      this.deviceIdStrategyProvider =
          ScopedProvider.create(
              IdStrategyModule_ProvideDeviceIdStrategyFactory
                  .create(
                      builder.idStrategyModule, advertisingDeviceIdStrategyProvider));
      // AndroidDevice is the only consumer of the device-ID strategy and the window manager. The
      // same injector also serves inject(AndroidDevice) for instances created outside the graph.
      this.androidDeviceMembersInjector =
          AndroidDevice_MembersInjector.create(audioHelperProvider,
              windowManagerProvider,
              applicationContextProvider,
              eventBusProvider,
              envSharedPreferencesProvider,
              deviceIdStrategyProvider);
      // AndroidDevice is scoped here, and Device wraps it again. An AndroidDevice passed to
      // inject(AndroidDevice) is therefore a different object from the one that Device resolves
      // to.
      this.androidDeviceProvider =
          ScopedProvider.create(
              AndroidDevice_Factory.create(androidDeviceMembersInjector));
      // Device is the interface view of the scoped AndroidDevice. Both scopes wrap it, so every
      // consumer of Device sees that one instance.
      this.deviceProvider =
          ScopedProvider.create(
              CoreModule_ProvideDeviceFactory
                  .create(builder.coreModule, androidDeviceProvider));
      // AdManager sits at the centre of the largest cycle. Listeners, handlers and runnables built
      // from here on depend on it, while AdManager itself needs many of them. This placeholder
      // stays unbound until almost the end of initialize(), so none of those consumers may resolve
      // it during setup.
      this.adManagerProvider =
          new DelegateFactory();
      // The adapter captures both the executor and the AdManager placeholders. Neither may be
      // resolved until it is bound later in this method.
      this.clientEventListenerAdapterMembersInjector =
          ClientEventListenerAdapter_MembersInjector.create(eventBusProvider,
              scheduledPriorityExecutorProvider,
              adManagerProvider);
      // This is unscoped, so each get() produces a new adapter. Only the adapter factory below is
      // a singleton.
      this.clientEventListenerAdapterProvider =
          ClientEventListenerAdapter_Factory
              .create(clientEventListenerAdapterMembersInjector);
      // The adapter factory holds the unscoped adapter provider. Each adapter it creates is a
      // separate object, injected with the same bus, executor and AdManager.
      this.clientEventListenerAdapterFactoryMembersInjector =
          ClientEventListenerAdapter$Factory_MembersInjector.create(clientEventListenerAdapterProvider);
      // Only SdkConfig receives this factory. Every adapter the SDK creates therefore comes
      // through configuration code.
      this.clientEventListenerAdapterFactoryProvider =
          ScopedProvider.create(
              ClientEventListenerAdapter$Factory_Factory
                  .create(clientEventListenerAdapterFactoryMembersInjector));
      // SdkConfig reads the same environment preferences provider as AndroidDevice and SdkState,
      // so all three use one preference source.
      this.sdkConfigMembersInjector =
          SdkConfig_MembersInjector.create(clientEventListenerAdapterFactoryProvider,
              applicationContextProvider,
              envSharedPreferencesProvider);
      // SdkConfig is one shared instance. The exception factory, config handling, AdManager, the
      // exception and fingerprint managers and VunglePubBase all read the same object.
      this.sdkConfigProvider =
          ScopedProvider.create(
              SdkConfig_Factory.create(sdkConfigMembersInjector));
      // DatabaseHelper and LoggedException.Factory depend on each other through the executor. Both
      // start as placeholders so the injectors below can capture them before the real providers
      // exist.
      this.databaseHelperProvider =
          new DelegateFactory();
      this.loggedExceptionFactoryProvider =
          new DelegateFactory();
      // LoggedException records need both the database and their own factory. That is why the
      // factory placeholder must exist before this injector.
      this.loggedExceptionMembersInjector =
          LoggedException_MembersInjector.create(databaseHelperProvider,
              loggedExceptionFactoryProvider);
      // This is unscoped, so each get() creates a new LoggedException row object.
      this.loggedExceptionProvider =
          LoggedException_Factory.create(loggedExceptionMembersInjector);
      // The factory injector takes the unscoped row provider, so each row it asks for is new. It
      // also takes the real Device and SdkConfig singletons built above.
      this.loggedExceptionFactoryMembersInjector =
          LoggedException$Factory_MembersInjector.create(databaseHelperProvider,
              deviceProvider,
              sdkConfigProvider,
              loggedExceptionProvider);
      // The placeholder object must be kept before the field is overwritten. Earlier injectors
      // hold this object, not the field, and only setDelegatedProvider redirects them to the real
      // scoped provider.
      DelegateFactory loggedExceptionFactoryDelegate = (DelegateFactory) loggedExceptionFactoryProvider;
      // Injectors created after this point capture the scoped provider directly, so they bypass
      // the delegate entirely.
      this.loggedExceptionFactoryProvider =
          ScopedProvider.create(
              LoggedException$Factory_Factory
                  .create(loggedExceptionFactoryMembersInjector));
      // The delegate is bound immediately, so no consumer is left holding an unbound placeholder
      // once the loop closes. Omitting this call would make every earlier LoggedException.Factory
      // lookup fail at runtime.
      loggedExceptionFactoryDelegate.setDelegatedProvider(this.loggedExceptionFactoryProvider);
      // The executor's only dependency is the LoggedException factory, already real at this point.
      // That is why the executor cycle can be closed next.
      this.scheduledPriorityExecutorMembersInjector =
          ScheduledPriorityExecutor_MembersInjector.create(loggedExceptionFactoryProvider);
      DelegateFactory scheduledPriorityExecutorDelegate = (DelegateFactory) scheduledPriorityExecutorProvider;
      // The executor's first get() runs its injector, which by then resolves
      // LoggedException.Factory through the scoped provider, not the placeholder.
      this.scheduledPriorityExecutorProvider =
          ScopedProvider.create(
              ScheduledPriorityExecutor_Factory.create(scheduledPriorityExecutorMembersInjector));
      // This binds the placeholder given to AdvertisingDeviceIdStrategy and
      // ClientEventListenerAdapter above, so their executor calls reach this singleton.
      scheduledPriorityExecutorDelegate.setDelegatedProvider(this.scheduledPriorityExecutorProvider);
      // The executor is real from here, so DatabaseHelper receives the scoped executor directly
      // rather than the placeholder.
      this.databaseHelperMembersInjector =
          DatabaseHelper_MembersInjector.create(cacheManagerProvider,
              eventBusProvider,
              publisherAppProvider,
              scheduledPriorityExecutorProvider);
      // DatabaseHelper's placeholder was handed to the LoggedException row and factory injectors.
      // They reach the database only through this delegate, once it is bound below.
      DelegateFactory databaseHelperDelegate = (DelegateFactory) databaseHelperProvider;
      // DatabaseHelper also takes the application context as a constructor argument, unlike most
      // classes here, which are injected only through members.
      this.databaseHelperProvider =
          ScopedProvider.create(
              DatabaseHelper_Factory.create(databaseHelperMembersInjector, applicationContextProvider));
      // Binding this closes the database loop. Every row model built below may now resolve the
      // database through either the placeholder or the scoped provider.
      databaseHelperDelegate.setDelegatedProvider(this.databaseHelperProvider);
      // Each database model repeats the same shape. The model rows need their own factory, and the
      // factory needs a provider of rows, so the factory starts as a placeholder and is bound
      // right after its scoped provider is built.
      this.adReportExtraFactoryProvider = new DelegateFactory();
      // Row injectors receive both the database and their own factory. A row can therefore reach
      // its shared factory even though the factory did not exist when the injector was made.
      this.adReportExtraMembersInjector =
          AdReportExtra_MembersInjector.create(databaseHelperProvider, adReportExtraFactoryProvider);
      // Rows are unscoped because each get() must create a distinct record, while the factory that
      // hands them out is shared.
      this.adReportExtraProvider =
          AdReportExtra_Factory.create(adReportExtraMembersInjector);
      this.adReportExtraFactoryMembersInjector =
          AdReportExtra$Factory_MembersInjector.create(databaseHelperProvider, adReportExtraProvider);
      DelegateFactory adReportExtraFactoryDelegate = (DelegateFactory) adReportExtraFactoryProvider;
      this.adReportExtraFactoryProvider =
          ScopedProvider.create(
              AdReportExtra$Factory_Factory
                  .create(adReportExtraFactoryMembersInjector));
      // Binding each model's factory before the next model starts keeps every placeholder's
      // unbound window inside its own group. None of them reaches the next model's wiring.
      adReportExtraFactoryDelegate.setDelegatedProvider(this.adReportExtraFactoryProvider);
      // EventTracking repeats the AdReportExtra steps exactly: placeholder, row injector, unscoped
      // row provider, factory injector, scoped factory, then bind. Its factory later reaches both
      // ad factories.
      this.eventTrackingFactoryProvider = new DelegateFactory();
      this.eventTrackingMembersInjector =
          EventTracking_MembersInjector.create(databaseHelperProvider, eventTrackingFactoryProvider);
      this.eventTrackingProvider =
          EventTracking_Factory.create(eventTrackingMembersInjector);
      this.eventTrackingFactoryMembersInjector =
          EventTracking$Factory_MembersInjector.create(databaseHelperProvider, eventTrackingProvider);
      DelegateFactory eventTrackingFactoryDelegate = (DelegateFactory) eventTrackingFactoryProvider;
      this.eventTrackingFactoryProvider =
          ScopedProvider.create(
              EventTracking$Factory_Factory.create(eventTrackingFactoryMembersInjector));
      eventTrackingFactoryDelegate.setDelegatedProvider(this.eventTrackingFactoryProvider);
      // ArchiveEntry follows the same six steps. Its scoped factory is later given to LocalArchive
      // rows.
      this.archiveEntryFactoryProvider = new DelegateFactory();
      this.archiveEntryMembersInjector =
          ArchiveEntry_MembersInjector.create(databaseHelperProvider, archiveEntryFactoryProvider);
      this.archiveEntryProvider =
          ArchiveEntry_Factory.create(archiveEntryMembersInjector);
      this.archiveEntryFactoryMembersInjector =
          ArchiveEntry$Factory_MembersInjector.create(databaseHelperProvider, archiveEntryProvider);
      DelegateFactory archiveEntryFactoryDelegate = (DelegateFactory) archiveEntryFactoryProvider;
      this.archiveEntryFactoryProvider =
          ScopedProvider.create(
              ArchiveEntry$Factory_Factory.create(archiveEntryFactoryMembersInjector));
      archiveEntryFactoryDelegate.setDelegatedProvider(this.archiveEntryFactoryProvider);
      // The HTTP stack is built bottom up: connection factory, response and chain-element
      // factories, transport, then a per-request transaction.
      this.httpUrlConnectionFactoryProvider =
          ScopedProvider.create(HttpURLConnectionFactory_Factory.create());
      // The response factory is injected with an unscoped HttpResponse provider, so each response
      // it creates is a new object.
      this.httpResponseFactoryMembersInjector =
          HttpResponse$Factory_MembersInjector.create(HttpResponse_Factory.create());
      // One response factory serves the whole transport. Its HttpResponse provider is created
      // inline and is never stored in a field of this class.
      this.httpResponseFactoryProvider =
          ScopedProvider.create(
              HttpResponse$Factory_Factory.create(httpResponseFactoryMembersInjector));
      // The chain-element factory likewise receives an inline, unscoped provider. Each
      // HttpRequestChainElement is a distinct object, and none can be reached through a field
      // here.
      this.httpRequestChainElementFactoryMembersInjector =
          HttpRequestChainElement$Factory_MembersInjector.create(HttpRequestChainElement_Factory.create());
      this.httpRequestChainElementFactoryProvider =
          ScopedProvider.create(
              HttpRequestChainElement$Factory_Factory
                  .create(httpRequestChainElementFactoryMembersInjector));
      // HttpTransport combines the three factories above. Because it is scoped, every transaction
      // built later shares one transport and one connection factory.
      this.httpTransportMembersInjector =
          HttpTransport_MembersInjector.create(httpUrlConnectionFactoryProvider,
              httpResponseFactoryProvider,
              httpRequestChainElementFactoryProvider);
      this.httpTransportProvider =
          ScopedProvider.create(
              HttpTransport_Factory.create(httpTransportMembersInjector));
      // The transaction provider goes to every endpoint-specific transaction factory: download,
      // report, config, local and streaming ad, session start and end, install, unfilled, track
      // event, exceptions and fingerprint.
      this.httpTransactionMembersInjector =
          HttpTransaction_MembersInjector.create(httpTransportProvider);
      // Transactions are unscoped, so each request gets its own HttpTransaction over the shared
      // transport.
      this.httpTransactionProvider =
          HttpTransaction_Factory.create(httpTransactionMembersInjector);
      // Download requests take only Device. Unlike the protocol request factories, they receive no
      // base URL provider.
      this.downloadHttpRequestFactoryMembersInjector =
          DownloadHttpRequest$Factory_MembersInjector.create(deviceProvider);
      this.downloadHttpRequestFactoryProvider =
          ScopedProvider.create(
              DownloadHttpRequest$Factory_Factory
                  .create(downloadHttpRequestFactoryMembersInjector));
      // The download handler reaches AdManager through the still-unbound placeholder. It must not
      // touch AdManager until initialize() has finished.
      this.downloadHttpResponseHandlerMembersInjector =
          DownloadHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              eventBusProvider,
              adManagerProvider);
      // A new handler per get(). Only the handler factory is a singleton.
      this.downloadHttpResponseHandlerProvider =
          DownloadHttpResponseHandler_Factory
              .create(downloadHttpResponseHandlerMembersInjector);
      this.downloadHttpResponseHandlerFactoryMembersInjector =
          DownloadHttpResponseHandler$Factory_MembersInjector.create(downloadHttpResponseHandlerProvider);
      this.downloadHttpResponseHandlerFactoryProvider =
          ScopedProvider.create(
              DownloadHttpResponseHandler$Factory_Factory
                  .create(downloadHttpResponseHandlerFactoryMembersInjector));
      // The download transaction factory combines the per-request transaction provider with two
      // singleton factories. Being scoped, it is shared by every consumer of downloads.
      this.downloadHttpTransactionFactoryMembersInjector =
          DownloadHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              downloadHttpRequestFactoryProvider,
              downloadHttpResponseHandlerFactoryProvider);
      this.downloadHttpTransactionFactoryProvider =
          ScopedProvider.create(
              DownloadHttpTransactionFactory_Factory
                  .create(downloadHttpTransactionFactoryMembersInjector));
      // DownloadHttpGateway takes the real executor and exception factory, because both loops are
      // closed by now. Only its handler path still depends on the AdManager placeholder.
      this.downloadHttpGatewayMembersInjector =
          DownloadHttpGateway_MembersInjector.create(applicationContextProvider,
              loggedExceptionFactoryProvider,
              scheduledPriorityExecutorProvider,
              downloadHttpTransactionFactoryProvider);
      this.downloadHttpGatewayProvider =
          ScopedProvider.create(
              DownloadHttpGateway_Factory.create(downloadHttpGatewayMembersInjector));
      // The database receiver captures the real DatabaseHelper singleton, since the database loop
      // is already closed.
      this.databaseBroadcastReceiverMembersInjector =
          DatabaseBroadcastReceiver_MembersInjector.create(applicationContextProvider,
              databaseHelperProvider,
              publisherAppProvider);
      this.databaseBroadcastReceiverProvider =
          ScopedProvider.create(
              DatabaseBroadcastReceiver_Factory
                  .create(databaseBroadcastReceiverMembersInjector));
      // The storage receiver is injected with only the context and the bus. It needs no
      // placeholder.
      this.externalStorageStateBroadcastReceiverMembersInjector =
          ExternalStorageStateBroadcastReceiver_MembersInjector.create(applicationContextProvider, eventBusProvider);
      this.externalStorageStateBroadcastReceiverProvider =
          ScopedProvider.create(
              ExternalStorageStateBroadcastReceiver_Factory
                  .create(externalStorageStateBroadcastReceiverMembersInjector));
      // The connectivity and telephony services are unscoped. AndroidNetwork's injector is their
      // only reader, and it runs once for the scoped instance and once per inject(AndroidNetwork)
      // call.
      this.connectivityManagerProvider =
          CoreModule_ProvideConnectivityManagerFactory
              .create(builder.coreModule, applicationContextProvider);
      this.telephonyManagerProvider =
          CoreModule_ProvideTelephonyManagerFactory
              .create(builder.coreModule, applicationContextProvider);
      // AndroidNetwork and NetworkBroadcastReceiver depend on each other, so the receiver starts
      // as a placeholder for AndroidNetwork's injector.
      this.networkBroadcastReceiverProvider =
          new DelegateFactory();
      // AndroidNetwork gets the receiver placeholder. The receiver needs Network, which needs
      // AndroidNetwork, so one side has to start unbound.
      this.androidNetworkMembersInjector =
          AndroidNetwork_MembersInjector.create(connectivityManagerProvider,
              networkBroadcastReceiverProvider,
              telephonyManagerProvider);
      this.androidNetworkProvider =
          ScopedProvider.create(
              AndroidNetwork_Factory.create(androidNetworkMembersInjector));
      // Network wraps the scoped AndroidNetwork. The receiver injected below therefore observes
      // the same network object that the rest of the SDK reads.
      this.networkProvider =
          ScopedProvider.create(
              CoreModule_ProvideNetworkFactory
                  .create(builder.coreModule, androidNetworkProvider));
      // The receiver is injected with the real Network singleton, so the receiver's side of the
      // network loop needs no placeholder.
      this.networkBroadcastReceiverMembersInjector =
          NetworkBroadcastReceiver_MembersInjector.create(applicationContextProvider,
              networkProvider,
              eventBusProvider);
      DelegateFactory networkBroadcastReceiverDelegate = (DelegateFactory) networkBroadcastReceiverProvider;
      this.networkBroadcastReceiverProvider =
          ScopedProvider.create(
              NetworkBroadcastReceiver_Factory.create(networkBroadcastReceiverMembersInjector));
      // Once this is bound, AndroidNetwork's receiver reference resolves to the same singleton
      // used by SdkState.
      networkBroadcastReceiverDelegate.setDelegatedProvider(this.networkBroadcastReceiverProvider);
      // AdThrottleEndRunnable has only the bus injected. Because it is scoped, SdkState always
      // holds the same runnable object.
      this.adThrottleEndRunnableMembersInjector =
          SdkState$AdThrottleEndRunnable_MembersInjector.create(eventBusProvider);
      this.adThrottleEndRunnableProvider =
          ScopedProvider.create(
              SdkState$AdThrottleEndRunnable_Factory
                  .create(adThrottleEndRunnableMembersInjector));
      // ProtocolHttpGateway is needed by listeners, by the config runnable and by the request
      // handler before it can itself be built from all the transaction factories. It stays a
      // placeholder until the gateway injector further down.
      this.protocolHttpGatewayProvider =
          new DelegateFactory();
      // This listener is passed into the gateway's injector later, so the listener and the gateway
      // refer to each other. The placeholder lets the listener be built first.
      this.prepareLocalAdEventListenerMembersInjector =
          ProtocolHttpGateway$PrepareLocalAdEventListener_MembersInjector.create(eventBusProvider, protocolHttpGatewayProvider);
      this.prepareLocalAdEventListenerProvider =
          ScopedProvider.create(
              ProtocolHttpGateway$PrepareLocalAdEventListener_Factory
                  .create(prepareLocalAdEventListenerMembersInjector));
      // This is unscoped, so each get() builds a new location source. The module then exposes it
      // as the DetailedLocationProvider interface.
      this.googleAggregateDetailedLocationProviderMembersInjector =
          GoogleAggregateDetailedLocationProvider_MembersInjector.create(applicationContextProvider);
      this.googleAggregateDetailedLocationProviderProvider =
          GoogleAggregateDetailedLocationProvider_Factory
              .create(googleAggregateDetailedLocationProviderMembersInjector);
      // The interface binding wraps the unscoped concrete provider and is itself unscoped. Each
      // get() asks CoreModule again, which normally gives a new location source each time.
      this.googleAggregateDetailedLocationProvider =
          CoreModule_ProvideGoogleAggregateDetailedLocationProviderFactory
              .create(builder.coreModule, googleAggregateDetailedLocationProviderProvider);
      this.androidLocationMembersInjector =
          AndroidLocation_MembersInjector.create(googleAggregateDetailedLocationProvider);
      // AndroidLocation is scoped and Location is scoped around it, so all location consumers
      // share one source. inject(AndroidLocation) fills a separate object.
      this.androidLocationProvider =
          ScopedProvider.create(
              AndroidLocation_Factory.create(androidLocationMembersInjector));
      this.locationProvider =
          ScopedProvider.create(
              CoreModule_ProvideLocationFactory
                  .create(builder.coreModule, androidLocationProvider));
      // The base URL is unscoped, so EndpointModule is asked again on each get(). Changing the
      // module changes the address for every protocol request factory at once.
      this.vungleBaseUrlProvider =
          EndpointModule_ProvideVungleBaseUrlFactory
              .create(builder.endpointModule);
      // The wrapper version is always passed next to the wrapper framework provider, so the two
      // values travel together into each request factory.
      this.wrapperFrameworkVersionProvider =
          CoreModule_ProvideWrapperFrameworkVersionFactory
              .create(builder.coreModule);
      // A no-op members injector means these factory classes have no injected fields. Their
      // singletons are fully usable as soon as they are constructed.
      this.extraInfoFactoryProvider =
          ScopedProvider.create(
              ExtraInfo$Factory_Factory.create(MembersInjectors.noOp()));
      this.localPlayUserActionFactoryProvider =
          ScopedProvider.create(
              ReportLocalAd$Factory$PlayFactory$UserActionFactory_Factory
                  .create(MembersInjectors.noOp()));
      // The local-play factory's only dependency is the user-action factory, which has no injected
      // fields. ReportLocalAd.Factory is their only consumer.
      this.localPlayFactoryMembersInjector =
          ReportLocalAd$Factory$PlayFactory_MembersInjector.create(localPlayUserActionFactoryProvider);
      this.localPlayFactoryProvider =
          ScopedProvider.create(
              ReportLocalAd$Factory$PlayFactory_Factory
                  .create(localPlayFactoryMembersInjector));
      // Demographic and AdConfig are shared singletons. Values set on them through VunglePubBase
      // are seen by every request factory that reads them.
      this.demographicProvider =
          ScopedProvider.create(Demographic_Factory.create());
      // The demographic location factory is fed by the scoped Location, and the demographic
      // factory built next is its only consumer.
      this.demographicLocationMembersInjector =
          RequestAd$Demographic$Location$Factory_MembersInjector.create(locationProvider);
      this.demographicLocationFactoryProvider =
          ScopedProvider.create(
              RequestAd$Demographic$Location$Factory_Factory
                  .create(demographicLocationMembersInjector));
      this.demographicMembersInjector =
          RequestAd$Demographic$Factory_MembersInjector.create(applicationContextProvider,
              demographicProvider,
              demographicLocationFactoryProvider);
      // Demographic.Factory is shared by the local-ad and streaming-ad request factories, which
      // both read the same Demographic and the same location factory.
      this.demographicFactoryProvider =
          ScopedProvider.create(
              RequestAd$Demographic$Factory_Factory
                  .create(demographicMembersInjector));
      // AdConfig has no injected dependencies. DeviceInfo.Factory, SafeBundleAdConfigFactory and
      // VunglePubBase all read the one instance.
      this.adConfigProvider =
          ScopedProvider.create(AdConfig_Factory.create());
      // DisplayDimension.Factory needs only Device. DeviceInfo.Factory is its only consumer.
      this.displayDimensionMembersInjector =
          RequestAd$DeviceInfo$DisplayDimension$Factory_MembersInjector.create(deviceProvider);
      this.displayDimensionFactoryProvider =
          ScopedProvider.create(
              RequestAd$DeviceInfo$DisplayDimension$Factory_Factory
                  .create(displayDimensionMembersInjector));
      // Device info pulls together AdConfig, device, display size, network and app data. Each of
      // those must be assigned before this line.
      this.deviceInfoMembersInjector =
          RequestAd$DeviceInfo$Factory_MembersInjector.create(adConfigProvider,
              deviceProvider,
              displayDimensionFactoryProvider,
              networkProvider,
              publisherAppProvider);
      // DeviceInfo.Factory is shared by the local-ad and streaming-ad request factories in the
      // same way Demographic.Factory is.
      this.deviceInfoFactoryProvider =
          ScopedProvider.create(
              RequestAd$DeviceInfo$Factory_Factory
                  .create(deviceInfoMembersInjector));
      // The event-tracking log entry follows the six-step model pattern. Its bound factory is
      // later shared by the local request factory, the delete delegate and the track-event
      // handler.
      this.eventTrackingHttpLogEntryFactoryProvider =
          new DelegateFactory();
      this.eventTrackingHttpLogEntryMembersInjector =
          EventTrackingHttpLogEntry_MembersInjector.create(databaseHelperProvider,
              eventTrackingHttpLogEntryFactoryProvider);
      this.eventTrackingHttpLogEntryProvider =
          EventTrackingHttpLogEntry_Factory
              .create(eventTrackingHttpLogEntryMembersInjector);
      this.eventTrackingHttpLogEntryFactoryMembersInjector =
          EventTrackingHttpLogEntry$Factory_MembersInjector.create(databaseHelperProvider,
              eventTrackingHttpLogEntryProvider);
      DelegateFactory eventTrackingHttpLogEntryFactoryDelegate = (DelegateFactory) eventTrackingHttpLogEntryFactoryProvider;
      this.eventTrackingHttpLogEntryFactoryProvider =
          ScopedProvider.create(
              EventTrackingHttpLogEntry$Factory_Factory
                  .create(eventTrackingHttpLogEntryFactoryMembersInjector));
      eventTrackingHttpLogEntryFactoryDelegate.setDelegatedProvider(this.eventTrackingHttpLogEntryFactoryProvider);
      // The request log entry factory has no injected fields, so it needs no placeholder.
      // RequestLocalAd.Factory is its only consumer.
      this.requestLocalAdHttpLogEntryFactoryProvider =
          ScopedProvider.create(
              RequestLocalAd$HttpLogEntry$Factory_Factory
                  .create(MembersInjectors.noOp()));
      // SdkState is another long-lived placeholder. The request-local-ad factory, the gateway and
      // the handlers take it before SdkState's own dependencies, including the gateway, exist.
      this.sdkStateProvider =
          new DelegateFactory();
      // The local-ad request factory reaches SdkState through the placeholder. It is resolved only
      // when a request is actually built, after initialize() has finished.
      this.requestLocalAdFactoryMembersInjector =
          RequestLocalAd$Factory_MembersInjector.create(demographicFactoryProvider,
              deviceProvider,
              deviceInfoFactoryProvider,
              publisherAppProvider,
              eventTrackingHttpLogEntryFactoryProvider,
              requestLocalAdHttpLogEntryFactoryProvider,
              sdkStateProvider);
      // RequestLocalAd.Factory is reused by the local report message factory, the local request
      // factory, install tracking and unfilled-ad reporting. All four build from this one
      // instance.
      this.requestLocalAdFactoryProvider =
          ScopedProvider.create(
              RequestLocalAd$Factory_Factory
                  .create(requestLocalAdFactoryMembersInjector));
      // The report message factory combines the extra-info, local-play and request factories. All
      // three are singletons, so one report factory is enough.
      this.reportLocalAdFactoryMembersInjector =
          ReportLocalAd$Factory_MembersInjector.create(extraInfoFactoryProvider,
              localPlayFactoryProvider,
              requestLocalAdFactoryProvider);
      this.reportLocalAdFactoryProvider =
          ScopedProvider.create(
              ReportLocalAd$Factory_Factory
                  .create(reportLocalAdFactoryMembersInjector));
      // Every protocol request factory takes the same base URL, wrapper and location inputs. Only
      // the final message factory differs.
      this.reportLocalAdHttpRequestFactoryMembersInjector =
          ReportLocalAdHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              reportLocalAdFactoryProvider);
      this.reportLocalAdHttpRequestFactoryProvider =
          ScopedProvider.create(
              ReportLocalAdHttpRequest$Factory_Factory
                  .create(reportLocalAdHttpRequestFactoryMembersInjector));
      // The delete delegate holds only the log entry factory, which is bound by now, so it needs
      // no placeholder.
      this.eventTrackingHttpLogEntryDeleteDelegateMembersInjector =
          EventTrackingHttpLogEntryDeleteDelegate_MembersInjector.create(eventTrackingHttpLogEntryFactoryProvider);
      this.eventTrackingHttpLogEntryDeleteDelegateProvider =
          ScopedProvider.create(
              EventTrackingHttpLogEntryDeleteDelegate_Factory
                  .create(eventTrackingHttpLogEntryDeleteDelegateMembersInjector));
      // AdReportManager is a placeholder because the report response handlers built next need it,
      // while the manager itself needs the report factories built much later.
      this.adReportManagerProvider =
          new DelegateFactory();
      // This handler is scoped, unlike some response handlers here, so one instance serves every
      // local report transaction. It reaches the report manager only through the placeholder.
      this.reportLocalAdHttpResponseHandlerMembersInjector =
          ReportLocalAdHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              adReportManagerProvider,
              eventTrackingHttpLogEntryDeleteDelegateProvider);
      this.reportLocalAdHttpResponseHandlerProvider =
          ScopedProvider.create(
              ReportLocalAdHttpResponseHandler_Factory
                  .create(reportLocalAdHttpResponseHandlerMembersInjector));
      this.streamingPlayUserActionFactoryProvider =
          ScopedProvider.create(
              ReportStreamingAd$Factory$PlayFactory$UserActionFactory_Factory
                  .create(MembersInjectors.noOp()));
      // The streaming play factories mirror the local ones: a field-free user-action factory feeds
      // a play factory, and ReportStreamingAd.Factory is their only consumer.
      this.streamingPlayFactoryMembersInjector =
          ReportStreamingAd$Factory$PlayFactory_MembersInjector.create(streamingPlayUserActionFactoryProvider);
      this.streamingPlayFactoryProvider =
          ScopedProvider.create(
              ReportStreamingAd$Factory$PlayFactory_Factory
                  .create(streamingPlayFactoryMembersInjector));
      // Streaming requests take an extra-info factory instead of the log entry factories and
      // SdkState that the local request factory needs. This factory therefore depends on no
      // placeholder.
      this.requestStreamingAdFactoryMembersInjector =
          RequestStreamingAd$Factory_MembersInjector.create(demographicFactoryProvider,
              deviceProvider,
              deviceInfoFactoryProvider,
              publisherAppProvider,
              extraInfoFactoryProvider);
      this.requestStreamingAdFactoryProvider =
          ScopedProvider.create(
              RequestStreamingAd$Factory_Factory
                  .create(requestStreamingAdFactoryMembersInjector));
      this.reportStreamingAdFactoryMembersInjector =
          ReportStreamingAd$Factory_MembersInjector.create(extraInfoFactoryProvider,
              streamingPlayFactoryProvider,
              requestStreamingAdFactoryProvider);
      this.reportStreamingAdFactoryProvider =
          ScopedProvider.create(
              ReportStreamingAd$Factory_Factory
                  .create(reportStreamingAdFactoryMembersInjector));
      this.reportStreamingAdHttpRequestFactoryMembersInjector =
          ReportStreamingAdHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              reportStreamingAdFactoryProvider);
      this.reportStreamingAdHttpRequestFactoryProvider =
          ScopedProvider.create(
              ReportStreamingAdHttpRequest$Factory_Factory
                  .create(reportStreamingAdHttpRequestFactoryMembersInjector));
      // The streaming report handler takes the report manager placeholder like the local one, but
      // no delete delegate.
      this.reportStreamingAdHttpResponseHandlerMembersInjector =
          ReportStreamingAdHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              adReportManagerProvider);
      this.reportStreamingAdHttpResponseHandlerProvider =
          ScopedProvider.create(
              ReportStreamingAdHttpResponseHandler_Factory
                  .create(reportStreamingAdHttpResponseHandlerMembersInjector));
      // A single transaction factory serves both local and streaming reports. It holds a request
      // factory and a handler for each kind.
      this.reportAdHttpTransactionFactoryMembersInjector =
          ReportAdHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              reportLocalAdHttpRequestFactoryProvider,
              reportLocalAdHttpResponseHandlerProvider,
              reportStreamingAdHttpRequestFactoryProvider,
              reportStreamingAdHttpResponseHandlerProvider);
      this.reportAdHttpTransactionFactoryProvider =
          ScopedProvider.create(
              ReportAdHttpTransactionFactory_Factory
                  .create(reportAdHttpTransactionFactoryMembersInjector));
      // A single shared RequestConfigHttpRequest instance is given to the factory. Unlike the
      // other request types, it is not freshly created per call.
      this.requestConfigHttpRequestProvider =
          ScopedProvider.create(RequestConfigHttpRequest_Factory
              .create(MembersInjectors.noOp()));
      // RequestConfig is a scoped message built from Device and PublisherApp. The config request
      // factory receives that single message together with the single request object.
      this.requestConfigMembersInjector =
          RequestConfig_MembersInjector.create(deviceProvider, publisherAppProvider);
      this.requestConfigProvider =
          ScopedProvider.create(
              RequestConfig_Factory.create(requestConfigMembersInjector));
      this.requestConfigHttpRequestFactoryMembersInjector =
          RequestConfigHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              requestConfigHttpRequestProvider,
              requestConfigProvider);
      this.requestConfigHttpRequestFactoryProvider =
          ScopedProvider.create(
              RequestConfigHttpRequest$Factory_Factory
                  .create(requestConfigHttpRequestFactoryMembersInjector));
      // The config response factory has no injected fields. The config response handler is its
      // only consumer.
      this.requestConfigResponseFactoryProvider =
          ScopedProvider.create(
              RequestConfigResponse$Factory_Factory
                  .create(MembersInjectors.noOp()));
      // The config runnable reaches the gateway only through its placeholder, so the runnable
      // cannot issue a request until the gateway is bound.
      this.requestConfigRunnableMembersInjector =
          RequestConfigAsync$RequestConfigRunnable_MembersInjector.create(protocolHttpGatewayProvider);
      // The runnable is a singleton, so RequestConfigAsync always receives the same runnable
      // object.
      this.requestConfigRunnableProvider =
          ScopedProvider.create(
              RequestConfigAsync$RequestConfigRunnable_Factory
                  .create(requestConfigRunnableMembersInjector));
      // RequestConfigAsync pairs the executor with the runnable. It is then given to the config
      // response handler, so the handler can also reach the async requester.
      this.requestConfigAsyncMembersInjector =
          RequestConfigAsync_MembersInjector.create(scheduledPriorityExecutorProvider, requestConfigRunnableProvider);
      this.requestConfigAsyncProvider =
          ScopedProvider.create(
              RequestConfigAsync_Factory.create(requestConfigAsyncMembersInjector));
      this.requestConfigHttpResponseHandlerMembersInjector =
          RequestConfigHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              requestConfigResponseFactoryProvider,
              sdkConfigProvider,
              eventBusProvider,
              requestConfigAsyncProvider);
      // Each config response is handled by a new handler instance, with shared executor, config
      // and bus.
      this.requestConfigHttpResponseHandlerProvider =
          RequestConfigHttpResponseHandler_Factory
              .create(requestConfigHttpResponseHandlerMembersInjector);
      // The config transaction factory takes the unscoped handler provider, so each transaction it
      // builds can receive a new handler.
      this.requestConfigHttpTransactionFactoryMembersInjector =
          RequestConfigHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              requestConfigHttpRequestFactoryProvider,
              requestConfigHttpResponseHandlerProvider);
      this.requestConfigHttpTransactionFactoryProvider =
          ScopedProvider.create(
              RequestConfigHttpTransactionFactory_Factory
                  .create(requestConfigHttpTransactionFactoryMembersInjector));
      // The local request factory receives the same RequestLocalAd.Factory as install and
      // unfilled-ad requests, so all three build their message body the same way.
      this.requestLocalAdHttpRequestFactoryMembersInjector =
          RequestLocalAdHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              requestLocalAdFactoryProvider);
      this.requestLocalAdHttpRequestFactoryProvider =
          ScopedProvider.create(
              RequestLocalAdHttpRequest$Factory_Factory
                  .create(requestLocalAdHttpRequestFactoryMembersInjector));
      // AdServiceReportingHandler has no injected fields. The single instance goes to the local-ad
      // response handler, the gateway and AdReportEventListener.
      this.adServiceReportingHandlerProvider =
          ScopedProvider.create(AdServiceReportingHandler_Factory.create());
      this.callToActionOverlayFactoryProvider =
          ScopedProvider.create(
              RequestAdResponse$CallToActionOverlay$Factory_Factory
                  .create(MembersInjectors.noOp()));
      this.playCheckpointFactoryProvider =
          ScopedProvider.create(
              RequestAdResponse$ThirdPartyAdTracking$PlayCheckpoint$Factory_Factory
                  .create(MembersInjectors.noOp()));
      // The third-party tracking factory depends only on the field-free play-checkpoint factory.
      // Both response factories share it.
      this.thirdPartyAdTrackingFactoryMembersInjector =
          RequestAdResponse$ThirdPartyAdTracking$Factory_MembersInjector.create(playCheckpointFactoryProvider);
      this.thirdPartyAdTrackingFactoryProvider =
          ScopedProvider.create(
              RequestAdResponse$ThirdPartyAdTracking$Factory_Factory
                  .create(thirdPartyAdTrackingFactoryMembersInjector));
      // The local response factory combines the overlay and tracking factories. Both are
      // singletons, and the streaming response factory reuses them.
      this.requestLocalAdResponseFactoryMembersInjector =
          RequestLocalAdResponse$Factory_MembersInjector.create(callToActionOverlayFactoryProvider, thirdPartyAdTrackingFactoryProvider);
      this.requestLocalAdResponseFactoryProvider =
          ScopedProvider.create(
              RequestLocalAdResponse$Factory_Factory
                  .create(requestLocalAdResponseFactoryMembersInjector));
      // This handler depends on three placeholders still unbound here: AdManager, SdkState and
      // ProtocolHttpGateway. All three must be bound before any response is processed.
      this.requestLocalAdHttpResponseHandlerMembersInjector =
          RequestLocalAdHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              adServiceReportingHandlerProvider,
              eventBusProvider,
              eventTrackingHttpLogEntryDeleteDelegateProvider,
              adManagerProvider,
              sdkStateProvider,
              requestLocalAdResponseFactoryProvider,
              protocolHttpGatewayProvider);
      // The handler is scoped and built lazily, so its single instance is created only after
      // initialize() has returned and all three placeholders are bound.
      this.requestLocalAdHttpResponseHandlerProvider =
          ScopedProvider.create(
              RequestLocalAdHttpResponseHandler_Factory
                  .create(requestLocalAdHttpResponseHandlerMembersInjector));
      this.requestLocalAdHttpTransactionFactoryMembersInjector =
          RequestLocalAdHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              requestLocalAdHttpRequestFactoryProvider,
              requestLocalAdHttpResponseHandlerProvider);
      this.requestLocalAdHttpTransactionFactoryProvider =
          ScopedProvider.create(
              RequestLocalAdHttpTransactionFactory_Factory
                  .create(requestLocalAdHttpTransactionFactoryMembersInjector));
      this.requestStreamingAdHttpRequestFactoryMembersInjector =
          RequestStreamingAdHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              requestStreamingAdFactoryProvider);
      this.requestStreamingAdHttpRequestFactoryProvider =
          ScopedProvider.create(
              RequestStreamingAdHttpRequest$Factory_Factory
                  .create(requestStreamingAdHttpRequestFactoryMembersInjector));
      // The streaming response factory takes the same two singletons as the local one, so both
      // response factories use the same overlay and tracking factory objects.
      this.requestStreamingAdResponseFactoryMembersInjector =
          RequestStreamingAdResponse$Factory_MembersInjector.create(callToActionOverlayFactoryProvider, thirdPartyAdTrackingFactoryProvider);
      this.requestStreamingAdResponseFactoryProvider =
          ScopedProvider.create(
              RequestStreamingAdResponse$Factory_Factory
                  .create(requestStreamingAdResponseFactoryMembersInjector));
      // Unlike the local-ad handler, the streaming handler holds no AdManager, SdkState or gateway
      // reference. It has only the executor, the exception factory, the bus and the response
      // factory.
      this.requestStreamingAdHttpResponseHandlerMembersInjector =
          RequestStreamingAdHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              eventBusProvider,
              requestStreamingAdResponseFactoryProvider);
      this.requestStreamingAdHttpResponseHandlerProvider =
          ScopedProvider.create(
              RequestStreamingAdHttpResponseHandler_Factory
                  .create(requestStreamingAdHttpResponseHandlerMembersInjector));
      this.requestStreamingAdHttpTransactionFactoryMembersInjector =
          RequestStreamingAdHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              requestStreamingAdHttpRequestFactoryProvider,
              requestStreamingAdHttpResponseHandlerProvider);
      this.requestStreamingAdHttpTransactionFactoryProvider =
          ScopedProvider.create(
              RequestStreamingAdHttpTransactionFactory_Factory
                  .create(requestStreamingAdHttpTransactionFactoryMembersInjector));
      // SafeBundleAdConfigFactory reads the shared AdConfig, so values set on AdConfig are what
      // this factory starts from.
      this.safeBundleAdConfigFactoryMembersInjector =
          SafeBundleAdConfigFactory_MembersInjector.create(adConfigProvider);
      this.safeBundleAdConfigFactoryProvider =
          ScopedProvider.create(
              SafeBundleAdConfigFactory_Factory
                  .create(safeBundleAdConfigFactoryMembersInjector));
      // SessionStart.Factory needs only Device and PublisherApp. SessionEnd.Factory is built on
      // top of it.
      this.sessionStartFactoryMembersInjector =
          SessionStart$Factory_MembersInjector.create(deviceProvider, publisherAppProvider);
      this.sessionStartFactoryProvider =
          ScopedProvider.create(
              SessionStart$Factory_Factory
                  .create(sessionStartFactoryMembersInjector));
      // The end factory's only input is the start factory, so a session end message can draw on
      // the same factory that builds session starts.
      this.sessionEndFactoryMembersInjector =
          SessionEnd$Factory_MembersInjector.create(sessionStartFactoryProvider);
      this.sessionEndFactoryProvider =
          ScopedProvider.create(
              SessionEnd$Factory_Factory
                  .create(sessionEndFactoryMembersInjector));
      this.sessionEndHttpRequestFactoryMembersInjector =
          SessionEndHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              sessionEndFactoryProvider);
      this.sessionEndHttpRequestFactoryProvider =
          ScopedProvider.create(
              SessionEndHttpRequest$Factory_Factory
                  .create(sessionEndHttpRequestFactoryMembersInjector));
      this.fireAndForgetHttpResponseHandlerMembersInjector =
          FireAndForgetHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider, loggedExceptionFactoryProvider);
      // One fire-and-forget handler class serves session start, session end and unfilled-ad
      // requests, with a new instance per get().
      this.fireAndForgetHttpResponseHandlerProvider =
          FireAndForgetHttpResponseHandler_Factory
              .create(fireAndForgetHttpResponseHandlerMembersInjector);
      // Session end, session start and unfilled-ad transactions all take the unscoped
      // fire-and-forget provider, so no handler instance is shared between them.
      this.sessionEndHttpTransactionFactoryMembersInjector =
          SessionEndHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              sessionEndHttpRequestFactoryProvider,
              fireAndForgetHttpResponseHandlerProvider);
      this.sessionEndHttpTransactionFactoryProvider =
          ScopedProvider.create(
              SessionEndHttpTransactionFactory_Factory
                  .create(sessionEndHttpTransactionFactoryMembersInjector));
      this.sessionStartHttpRequestFactoryMembersInjector =
          SessionStartHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              sessionStartFactoryProvider);
      this.sessionStartHttpRequestFactoryProvider =
          ScopedProvider.create(
              SessionStartHttpRequest$Factory_Factory
                  .create(sessionStartHttpRequestFactoryMembersInjector));
      this.sessionStartHttpTransactionFactoryMembersInjector =
          SessionStartHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              sessionStartHttpRequestFactoryProvider,
              fireAndForgetHttpResponseHandlerProvider);
      this.sessionStartHttpTransactionFactoryProvider =
          ScopedProvider.create(
              SessionStartHttpTransactionFactory_Factory
                  .create(sessionStartHttpTransactionFactoryMembersInjector));
      // Install tracking and unfilled-ad reporting reuse the local-ad request message factory
      // rather than having their own.
      this.trackInstallHttpRequestFactoryMembersInjector =
          TrackInstallHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              requestLocalAdFactoryProvider);
      this.trackInstallHttpRequestFactoryProvider =
          ScopedProvider.create(
              TrackInstallHttpRequest$Factory_Factory
                  .create(trackInstallHttpRequestFactoryMembersInjector));
      // The install handler captures the SdkState placeholder. It is scoped, so its one instance
      // is created lazily, after SdkState is bound.
      this.trackInstallHttpResponseHandlerMembersInjector =
          TrackInstallHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              sdkStateProvider);
      this.trackInstallHttpResponseHandlerProvider =
          ScopedProvider.create(
              TrackInstallHttpResponseHandler_Factory
                  .create(trackInstallHttpResponseHandlerMembersInjector));
      this.trackInstallHttpTransactionFactoryMembersInjector =
          TrackInstallHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              trackInstallHttpRequestFactoryProvider,
              trackInstallHttpResponseHandlerProvider);
      this.trackInstallHttpTransactionFactoryProvider =
          ScopedProvider.create(
              TrackInstallHttpTransactionFactory_Factory
                  .create(trackInstallHttpTransactionFactoryMembersInjector));
      // Unfilled-ad requests share the request message factory with install tracking but use the
      // fire-and-forget handler instead of a handler of their own.
      this.unfilledAdHttpRequestFactoryMembersInjector =
          UnfilledAdHttpRequest$Factory_MembersInjector.create(deviceProvider,
              locationProvider,
              publisherAppProvider,
              vungleBaseUrlProvider,
              wrapperFrameworkProvider,
              wrapperFrameworkVersionProvider,
              requestLocalAdFactoryProvider);
      this.unfilledAdHttpRequestFactoryProvider =
          ScopedProvider.create(
              UnfilledAdHttpRequest$Factory_Factory
                  .create(unfilledAdHttpRequestFactoryMembersInjector));
      this.unfilledAdHttpTransactionFactoryMembersInjector =
          UnfilledAdHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              unfilledAdHttpRequestFactoryProvider,
              fireAndForgetHttpResponseHandlerProvider);
      this.unfilledAdHttpTransactionFactoryProvider =
          ScopedProvider.create(
              UnfilledAdHttpTransactionFactory_Factory
                  .create(unfilledAdHttpTransactionFactoryMembersInjector));
      // All protocol transaction factories must be built before this injector, because the gateway
      // captures them directly, not through placeholders.
      this.protocolHttpGatewayMembersInjector =
          ProtocolHttpGateway_MembersInjector.create(applicationContextProvider,
              loggedExceptionFactoryProvider,
              scheduledPriorityExecutorProvider,
              eventBusProvider,
              sdkStateProvider,
              prepareLocalAdEventListenerProvider,
              reportAdHttpTransactionFactoryProvider,
              requestConfigHttpTransactionFactoryProvider,
              requestLocalAdHttpTransactionFactoryProvider,
              requestStreamingAdHttpTransactionFactoryProvider,
              safeBundleAdConfigFactoryProvider,
              sessionEndHttpTransactionFactoryProvider,
              sessionStartHttpTransactionFactoryProvider,
              trackInstallHttpTransactionFactoryProvider,
              unfilledAdHttpTransactionFactoryProvider,
              adServiceReportingHandlerProvider);
      // Binding the gateway closes loops with PrepareLocalAdEventListener, RequestConfigRunnable
      // and RequestLocalAdHttpResponseHandler, which were handed the placeholder.
      DelegateFactory protocolHttpGatewayDelegate = (DelegateFactory) protocolHttpGatewayProvider;
      this.protocolHttpGatewayProvider =
          ScopedProvider.create(
              ProtocolHttpGateway_Factory.create(protocolHttpGatewayMembersInjector));
      protocolHttpGatewayDelegate.setDelegatedProvider(this.protocolHttpGatewayProvider);
      // The end-ad listener takes the SdkState placeholder and is itself passed to SdkState's
      // injector, which closes another two-way reference.
      this.sdkStateEndAdEventListenerMembersInjector =
          SdkState$EndAdEventListener_MembersInjector.create(eventBusProvider, sdkStateProvider);
      this.sdkStateEndAdEventListenerProvider =
          ScopedProvider.create(
              SdkState$EndAdEventListener_Factory
                  .create(sdkStateEndAdEventListenerMembersInjector));
      // SdkState receives the gateway's real scoped provider, since the gateway was bound just
      // above.
      this.sdkStateMembersInjector =
          SdkState_MembersInjector.create(applicationContextProvider,
              databaseBroadcastReceiverProvider,
              deviceProvider,
              eventBusProvider,
              externalStorageStateBroadcastReceiverProvider,
              networkBroadcastReceiverProvider,
              scheduledPriorityExecutorProvider,
              adThrottleEndRunnableProvider,
              protocolHttpGatewayProvider,
              loggedExceptionFactoryProvider,
              sdkStateEndAdEventListenerProvider,
              envSharedPreferencesProvider);
      // This binds SdkState for the request factory, the gateway, the response handlers and the
      // end-ad listener, all of which hold the placeholder.
      DelegateFactory sdkStateDelegate = (DelegateFactory) sdkStateProvider;
      this.sdkStateProvider =
          ScopedProvider.create(SdkState_Factory.create(sdkStateMembersInjector));
      sdkStateDelegate.setDelegatedProvider(this.sdkStateProvider);
      // The viewable delegate is the first binding to receive the scoped SdkState provider
      // directly, so it needs no placeholder.
      this.localViewableDelegateMembersInjector =
          LocalViewableDelegate_MembersInjector.create(downloadHttpGatewayProvider, deviceProvider, sdkStateProvider);
      // This is unscoped, so each viewable gets its own delegate.
      this.localViewableDelegateProvider =
          LocalViewableDelegate_Factory.create(localViewableDelegateMembersInjector);
      // LocalArchive and LocalAd both form loops with their factories. The two placeholders are
      // created together because LocalArchive needs the local-ad factory before that factory can
      // be built.
      this.localArchiveFactoryProvider = new DelegateFactory();
      this.localAdFactoryProvider = new DelegateFactory();
      // Each LocalArchive row is injected with a new viewable delegate from the unscoped provider,
      // plus the archive and local-ad placeholders and the real ArchiveEntry factory.
      this.localArchiveMembersInjector = LocalArchive_MembersInjector.create(databaseHelperProvider,
              localArchiveFactoryProvider,
              loggedExceptionFactoryProvider,
              archiveEntryFactoryProvider,
              localAdFactoryProvider,
              localViewableDelegateProvider);
      this.localArchiveProvider = LocalArchive_Factory.create(localArchiveMembersInjector);
      // The viewable delegate factory holds the unscoped delegate provider and the download
      // gateway. LocalArchive.Factory and LocalVideo.Factory both use this one factory.
      this.localViewableDelegateFactoryMembersInjector = LocalViewableDelegate$Factory_MembersInjector.create(localViewableDelegateProvider,
              downloadHttpGatewayProvider);
      this.localViewableDelegateFactoryProvider =
              ScopedProvider.create(LocalViewableDelegate$Factory_Factory.create(
                      localViewableDelegateFactoryMembersInjector));
      // The archive factory is closed before the local-ad factory because the latter needs it.
      // Rows built in between still see an unbound local-ad placeholder.
      this.localArchiveFactoryMembersInjector = LocalArchive$Factory_MembersInjector.create(databaseHelperProvider,
              localArchiveProvider,
              localViewableDelegateFactoryProvider);
      DelegateFactory localArchiveFactoryDelegate = (DelegateFactory)localArchiveFactoryProvider;
      this.localArchiveFactoryProvider = ScopedProvider.create(
              LocalArchive$Factory_Factory.create(localArchiveFactoryMembersInjector));
      localArchiveFactoryDelegate.setDelegatedProvider(this.localArchiveFactoryProvider);
      // Viewable.Factory needs only the database, so it goes straight into a scoped provider
      // without a placeholder.
      this.viewableFactoryMembersInjector = Viewable$Factory_MembersInjector.create(databaseHelperProvider);
      this.viewableFactoryProvider = ScopedProvider.create(
              Viewable$Factory_Factory.create(viewableFactoryMembersInjector));
      // LocalAd rows take the local-ad placeholder, which stays unbound until the factory's
      // injector below has all of its inputs.
      this.localAdMembersInjector = LocalAd_MembersInjector.create(databaseHelperProvider, localAdFactoryProvider);
      this.localAdProvider = LocalAd_Factory.create(localAdMembersInjector);
      // LocalVideo rows need both the local-ad and the local-video factory, so two placeholders
      // are live at once in this step.
      this.localVideoFactoryProvider = new DelegateFactory();
      this.localVideoMembersInjector =
              LocalVideo_MembersInjector.create(databaseHelperProvider, localAdFactoryProvider, localVideoFactoryProvider);
      this.localVideoProvider = LocalVideo_Factory.create(localVideoMembersInjector);
      this.localVideoFactoryMembersInjector =
              LocalVideo$Factory_MembersInjector.create(databaseHelperProvider, localVideoProvider, localViewableDelegateFactoryProvider);
      // The cast works because the field currently holds the DelegateFactory created above.
      DelegateFactory localVideoFactoryDelegate = (DelegateFactory)localVideoFactoryProvider;
      this.localVideoFactoryProvider = ScopedProvider.create(
              LocalVideo$Factory_Factory.create(localVideoFactoryMembersInjector));
      localVideoFactoryDelegate.setDelegatedProvider(this.localVideoFactoryProvider);
      // The local-ad factory is built last in this group because it needs the archive, viewable
      // and video factories to be real or bound first.
      this.localAdFactoryMembersInjector = LocalAd$Factory_MembersInjector.create(databaseHelperProvider,
              eventTrackingFactoryProvider,
              eventBusProvider,
              adTempDirectoryProvider,
              localArchiveFactoryProvider,
              viewableFactoryProvider,
              localAdProvider,
              localVideoFactoryProvider,
              scheduledPriorityExecutorProvider);
      DelegateFactory localAdFactoryDelegate = (DelegateFactory)localAdFactoryProvider;
      this.localAdFactoryProvider = ScopedProvider.create(
              LocalAd$Factory_Factory.create(localAdFactoryMembersInjector));
      // Binding this resolves the local-ad factory references held by LocalArchive, LocalVideo and
      // LocalAd rows.
      localAdFactoryDelegate.setDelegatedProvider(this.localAdFactoryProvider);
      // Report events and plays refer to each other's factories, so both placeholders are needed
      // before either row injector can be created.
      this.localAdReportEventFactoryProvider = new DelegateFactory();
      this.localAdPlayFactoryProvider = new DelegateFactory();
      // Each report event row holds the play factory placeholder as well as its own, so plays and
      // events can refer to each other.
      this.localAdReportEventMembersInjector =
              LocalAdReportEvent_MembersInjector.create(databaseHelperProvider, localAdReportEventFactoryProvider, localAdPlayFactoryProvider);
      this.localAdReportEventProvider = LocalAdReportEvent_Factory.create(localAdReportEventMembersInjector);
      this.localAdReportEventFactoryMembersInjector =
              LocalAdReportEvent$Factory_MembersInjector.create(databaseHelperProvider, localAdReportEventProvider);
      DelegateFactory localAdReportEventFactoryDelegate = (DelegateFactory)localAdReportEventFactoryProvider;
      this.localAdReportEventFactoryProvider = ScopedProvider.create(
              LocalAdReportEvent$Factory_Factory.create(localAdReportEventFactoryMembersInjector));
      localAdReportEventFactoryDelegate.setDelegatedProvider(this.localAdReportEventFactoryProvider);
      // The event factory is bound by now, so play rows receive the real scoped event factory.
      // Only the play factory is still a placeholder.
      this.localAdPlayMembersInjector = LocalAdPlay_MembersInjector.create(databaseHelperProvider,
              localAdPlayFactoryProvider,
              localAdReportEventFactoryProvider);
      this.localAdPlayProvider = LocalAdPlay_Factory.create(localAdPlayMembersInjector);
      this.localAdPlayFactoryMembersInjector = LocalAdPlay$Factory_MembersInjector.create(databaseHelperProvider,
              localAdPlayProvider,
              localAdReportEventFactoryProvider);
      DelegateFactory localAdPlayFactoryDelegate = (DelegateFactory)localAdPlayFactoryProvider;
      this.localAdPlayFactoryProvider =
              ScopedProvider.create(LocalAdPlay$Factory_Factory.create(localAdPlayFactoryMembersInjector));
      localAdPlayFactoryDelegate.setDelegatedProvider(this.localAdPlayFactoryProvider);
      this.localAdReportFactoryProvider = new DelegateFactory();
      // Local report rows take the extra-data factory closed near the start, their own placeholder
      // and the play factory that was just bound.
      this.localAdReportMembersInjector = LocalAdReport_MembersInjector.create(databaseHelperProvider,
              adReportExtraFactoryProvider,
              localAdReportFactoryProvider,
              localAdPlayFactoryProvider);
      this.localAdReportProvider = LocalAdReport_Factory.create(localAdReportMembersInjector);
      // The local report factory also needs the local-ad factory. That is why the report group
      // comes after the local-ad group.
      this.localAdReportFactoryMembersInjector = LocalAdReport$Factory_MembersInjector.create(
              databaseHelperProvider,
              adReportExtraFactoryProvider,
              localAdFactoryProvider,
              localAdPlayFactoryProvider,
              localAdReportProvider);
      DelegateFactory localAdReportFactoryDelegate = (DelegateFactory)localAdReportFactoryProvider;
      this.localAdReportFactoryProvider = ScopedProvider.create(
              LocalAdReport$Factory_Factory.create(localAdReportFactoryMembersInjector));
      localAdReportFactoryDelegate.setDelegatedProvider(this.localAdReportFactoryProvider);
      this.streamingAdReportEventFactoryProvider = new DelegateFactory();
      // Streaming report event rows need only the database and their own factory. Unlike local
      // event rows, they have no play factory reference.
      this.streamingAdReportEventMembersInjector = StreamingAdReportEvent_MembersInjector.create(databaseHelperProvider,
              streamingAdReportEventFactoryProvider);
      this.streamingAdReportEventProvider =
              StreamingAdReportEvent_Factory.create(streamingAdReportEventMembersInjector);
      this.streamingAdReportEventFactoryMembersInjector =
              StreamingAdReportEvent$Factory_MembersInjector.create(databaseHelperProvider, streamingAdReportEventProvider);
      DelegateFactory streamingAdReportEventFactoryDelegate = (DelegateFactory)streamingAdReportEventFactoryProvider;
      this.streamingAdReportEventFactoryProvider =
              ScopedProvider.create(StreamingAdReportEvent$Factory_Factory
                      .create(streamingAdReportEventFactoryMembersInjector));
      streamingAdReportEventFactoryDelegate.setDelegatedProvider(this.streamingAdReportEventFactoryProvider);
      // Streaming plays reference the event factory that was just bound, the same way local plays
      // do.
      this.streamingAdPlayFactoryProvider = new DelegateFactory();
      this.streamingAdPlayMembersInjector = StreamingAdPlay_MembersInjector.create(databaseHelperProvider,
              streamingAdPlayFactoryProvider,
              streamingAdReportEventFactoryProvider);
      this.streamingAdPlayProvider = StreamingAdPlay_Factory.create(streamingAdPlayMembersInjector);
      this.streamingAdPlayFactoryMembersInjector = StreamingAdPlay$Factory_MembersInjector.create(databaseHelperProvider,
              streamingAdPlayProvider,
              streamingAdReportEventFactoryProvider);
      DelegateFactory streamingAdPlayFactoryDelegate = (DelegateFactory)streamingAdPlayFactoryProvider;
      this.streamingAdPlayFactoryProvider = ScopedProvider.create(
              StreamingAdPlay$Factory_Factory.create(streamingAdPlayFactoryMembersInjector));
      streamingAdPlayFactoryDelegate.setDelegatedProvider(this.streamingAdPlayFactoryProvider);
      // The streaming models follow the same order as the local ones: report event, play, ad,
      // video, and the ad factory last.
      this.streamingAdFactoryProvider = new DelegateFactory();
      // StreamingAd rows take only the database and the streaming-ad placeholder. The streaming-ad
      // factory stays unbound until the video factory is done.
      this.streamingAdMembersInjector = StreamingAd_MembersInjector.create(databaseHelperProvider, streamingAdFactoryProvider);
      this.streamingAdProvider = StreamingAd_Factory.create(streamingAdMembersInjector);
      // Streaming video rows take the streaming-ad placeholder and their own placeholder, as local
      // video rows do.
      this.streamingVideoFactoryProvider = new DelegateFactory();
      this.streamingVideoMembersInjector = StreamingVideo_MembersInjector.create(databaseHelperProvider,
              streamingAdFactoryProvider,
              streamingVideoFactoryProvider);
      this.streamingVideoProvider = StreamingVideo_Factory.create(streamingVideoMembersInjector);
      this.streamingVideoFactoryMembersInjector = StreamingVideo$Factory_MembersInjector.create(databaseHelperProvider,
              streamingVideoProvider);
      DelegateFactory streamingVideoFactoryDelegate = (DelegateFactory)streamingVideoFactoryProvider;
      this.streamingVideoFactoryProvider = ScopedProvider.create(
              StreamingVideo$Factory_Factory.create(streamingVideoFactoryMembersInjector));
      streamingVideoFactoryDelegate.setDelegatedProvider(this.streamingVideoFactoryProvider);
      // Unlike LocalAd.Factory, the streaming factory takes no archive, viewable, temp directory
      // or executor input.
      this.streamingAdFactoryMembersInjector = StreamingAd$Factory_MembersInjector.create(databaseHelperProvider,
              eventTrackingFactoryProvider,
              eventBusProvider,
              streamingAdProvider,
              streamingVideoFactoryProvider);
      DelegateFactory streamingAdFactoryDelegate = (DelegateFactory)streamingAdFactoryProvider;
      this.streamingAdFactoryProvider = ScopedProvider.create(
              StreamingAd$Factory_Factory.create(streamingAdFactoryMembersInjector));
      streamingAdFactoryDelegate.setDelegatedProvider(this.streamingAdFactoryProvider);
      this.streamingAdReportFactoryProvider = new DelegateFactory();
      // Streaming report rows take the same extra-data factory as local report rows, so both kinds
      // of report share one extra-data factory.
      this.streamingAdReportMembersInjector =
              StreamingAdReport_MembersInjector.create(databaseHelperProvider,
                      adReportExtraFactoryProvider,
                      streamingAdReportFactoryProvider,
                      streamingAdPlayFactoryProvider);
      this.streamingAdReportProvider = StreamingAdReport_Factory.create(
              streamingAdReportMembersInjector);
      // The streaming report factory needs the streaming-ad factory bound above, mirroring the
      // local report factory's need for the local-ad factory.
      this.streamingAdReportFactoryMembersInjector =
              StreamingAdReport$Factory_MembersInjector.create(databaseHelperProvider,
                      adReportExtraFactoryProvider,
                      streamingAdPlayFactoryProvider,
                      streamingAdFactoryProvider,
                      streamingAdReportProvider);
      DelegateFactory streamingAdReportFactoryDelegate = (DelegateFactory)streamingAdReportFactoryProvider;
      this.streamingAdReportFactoryProvider =
              ScopedProvider.create(StreamingAdReport$Factory_Factory.create(
                      streamingAdReportFactoryMembersInjector));
      streamingAdReportFactoryDelegate.setDelegatedProvider(this.streamingAdReportFactoryProvider);
      // AdReport.Factory holds both report factories. Both are already bound, so it needs no
      // placeholder of its own.
      this.adReportFactoryMembersInjector = AdReport$Factory_MembersInjector.create(databaseHelperProvider,
              localAdReportFactoryProvider,
              streamingAdReportFactoryProvider);
      this.adReportFactoryProvider = ScopedProvider.create(AdReport$Factory_Factory.create(
              adReportFactoryMembersInjector));
      // The manager receives the real scoped providers for everything except AdManager, which is
      // still unbound.
      this.adReportManagerMembersInjector = AdReportManager_MembersInjector.create(eventBusProvider,
              adReportFactoryProvider,
              localAdReportFactoryProvider,
              protocolHttpGatewayProvider,
              sdkStateProvider,
              streamingAdReportFactoryProvider,
              loggedExceptionFactoryProvider);
      DelegateFactory adReportManagerDelegate = (DelegateFactory)adReportManagerProvider;
      this.adReportManagerProvider =
              ScopedProvider.create(AdReportManager_Factory.create(adReportManagerMembersInjector));
      // This binds the manager for the local and streaming report response handlers created
      // earlier.
      adReportManagerDelegate.setDelegatedProvider(this.adReportManagerProvider);
      // PrepareViewableRunnable is unscoped, so every viewable preparation gets a new runnable
      // from the shared runnable factory.
      this.prepareViewableRunnableMembersInjector =
              PrepareViewableRunnable_MembersInjector.create(eventBusProvider, loggedExceptionFactoryProvider);
      this.prepareViewableRunnableProvider =
              PrepareViewableRunnable_Factory.create(prepareViewableRunnableMembersInjector);
      this.prepareViewableRunnableFactoryMembersInjector =
              PrepareViewableRunnable$Factory_MembersInjector.create(prepareViewableRunnableProvider);
      this.prepareViewableRunnableFactoryProvider =
              ScopedProvider.create(PrepareViewableRunnable$Factory_Factory
                      .create(prepareViewableRunnableFactoryMembersInjector));
      // RetryMap is a singleton, so retry state is shared across all PrepareAdRunnable instances
      // rather than kept per run.
      this.retryMapProvider =
              ScopedProvider.create(PrepareAdRunnable$RetryMap_Factory
                      .create());
      // The runnable still captures AdManager's placeholder. A runnable created through its
      // factory before AdManager is bound would fail on its first AdManager lookup.
      this.prepareAdRunnableMembersInjector =
              PrepareAdRunnable_MembersInjector.create(eventBusProvider,
              adManagerProvider,
              adReportManagerProvider,
              scheduledPriorityExecutorProvider,
              prepareViewableRunnableFactoryProvider,
              retryMapProvider,
              loggedExceptionFactoryProvider);
      // This is unscoped, so each get() gives a new runnable with the shared retry map.
      this.prepareAdRunnableProvider =
              PrepareAdRunnable_Factory.create(prepareAdRunnableMembersInjector);
      // The runnable factory holds the unscoped runnable provider, so each runnable it creates is
      // new while the retry map stays shared.
      this.prepareAdRunnableFactoryMembersInjector =
              PrepareAdRunnable$Factory_MembersInjector.create(prepareAdRunnableProvider);
      this.prepareAdRunnableFactoryProvider =
              ScopedProvider.create(PrepareAdRunnable$Factory_Factory
                      .create(prepareAdRunnableFactoryMembersInjector));
      // AdPreparer and its ViewablePreparationListener depend on each other, so the listener is
      // given a placeholder first.
      this.adPreparerProvider = new DelegateFactory();
      // The listener is scoped and holds the AdPreparer placeholder together with the viewable
      // runnable factory and the executor.
      this.viewablePreparationListenerMembersInjector =
              AdPreparer$ViewablePreparationListener_MembersInjector.create(eventBusProvider,
                      scheduledPriorityExecutorProvider,
                      prepareViewableRunnableFactoryProvider,
                      adPreparerProvider);
      this.viewablePreparationListenerProvider =
              ScopedProvider.create(AdPreparer$ViewablePreparationListener_Factory
                      .create(viewablePreparationListenerMembersInjector));
      // AdPreparer takes the scoped listener built above, which completes the loop. The listener
      // reaches AdPreparer through the delegate bound next.
      this.adPreparerMembersInjector =
              AdPreparer_MembersInjector.create(prepareAdRunnableFactoryProvider,
              viewablePreparationListenerProvider,
              scheduledPriorityExecutorProvider);
      DelegateFactory adPreparerDelegate = (DelegateFactory)adPreparerProvider;
      this.adPreparerProvider =
              ScopedProvider.create(AdPreparer_Factory.create(adPreparerMembersInjector));
      adPreparerDelegate.setDelegatedProvider(this.adPreparerProvider);
      // The activity class is unscoped and is read only by AdManager's injector.
      this.fullScreenAdActivityClassProvider =
              CoreModule_ProvideFullScreenAdActivityClassFactory.create(
                      builder.coreModule);
      // The play and availability listeners are scoped and receive the AdManager placeholder,
      // while AdManager is in turn injected with both listener providers.
      this.playAdEventListenerMembersInjector =
              AdManager$PlayAdEventListener_MembersInjector.create(eventBusProvider,
              adManagerProvider,
              loggedExceptionFactoryProvider);
      this.playAdEventListenerProvider =
              ScopedProvider.create(AdManager$PlayAdEventListener_Factory
                      .create(playAdEventListenerMembersInjector));
      this.adAvailabilityEventListenerMembersInjector =
              AdManager$AdAvailabilityEventListener_MembersInjector.create(eventBusProvider, adManagerProvider);
      this.adAvailabilityEventListenerProvider =
              ScopedProvider.create(AdManager$AdAvailabilityEventListener_Factory
                      .create(adAvailabilityEventListenerMembersInjector));
      // The streaming-ad listener needs only the bus and the streaming-ad factory, so it takes no
      // part in the AdManager loop.
      this.prepareStreamingAdEventListenerMembersInjector =
              AdManager$PrepareStreamingAdEventListener_MembersInjector.create(eventBusProvider,
              streamingAdFactoryProvider);
      // This listener is unscoped, unlike the other AdManager listeners, so each get() makes a new
      // instance.
      this.prepareStreamingAdEventListenerProvider =
              AdManager$PrepareStreamingAdEventListener_Factory
                      .create(prepareStreamingAdEventListenerMembersInjector);
      // AdManager is injected with real providers for everything it needs, including the
      // just-bound AdPreparer.
      this.adManagerMembersInjector =
              AdManager_MembersInjector.create(adPreparerProvider,
              applicationContextProvider,
              deviceProvider,
              eventBusProvider,
              fullScreenAdActivityClassProvider,
              scheduledPriorityExecutorProvider,
              localAdFactoryProvider,
              networkProvider,
              playAdEventListenerProvider,
              adAvailabilityEventListenerProvider,
              prepareStreamingAdEventListenerProvider,
              protocolHttpGatewayProvider,
              sdkConfigProvider,
              streamingAdFactoryProvider,
              viewableFactoryProvider,
              sdkStateProvider,
              loggedExceptionFactoryProvider);
      DelegateFactory adManagerDelegate = (DelegateFactory)adManagerProvider;
      this.adManagerProvider =
              ScopedProvider.create(AdManager_Factory.create(adManagerMembersInjector));
      // This is the last cycle to close. It resolves AdManager for the adapter, the download and
      // local-ad handlers, PrepareAdRunnable and the AdManager listeners.
      adManagerDelegate.setDelegatedProvider(this.adManagerProvider);
      // Track-event requests, like downloads, take only Device and no base URL provider.
      this.trackEventHttpRequestFactoryMembersInjector =
              TrackEventHttpRequest$Factory_MembersInjector.create(deviceProvider);
      this.trackEventHttpRequestFactoryProvider =
              ScopedProvider.create(TrackEventHttpRequest$Factory_Factory
                      .create(trackEventHttpRequestFactoryMembersInjector));
      // The track-event handler is unscoped. It takes the log entry factory, so each tracking
      // response is handled by a new handler with that shared factory.
      this.trackEventHttpResponseHandlerMembersInjector =
              TrackEventHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
              loggedExceptionFactoryProvider,
              eventTrackingHttpLogEntryFactoryProvider);
      this.trackEventHttpResponseHandlerProvider =
              TrackEventHttpResponseHandler_Factory
                      .create(trackEventHttpResponseHandlerMembersInjector);
      // The track-event transaction factory is the only consumer of both the track-event request
      // factory and the handler provider.
      this.trackEventHttpTransactionFactoryMembersInjector =
              TrackEventHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
              trackEventHttpRequestFactoryProvider,
              trackEventHttpResponseHandlerProvider);
      this.trackEventHttpTransactionFactoryProvider =
              ScopedProvider.create(TrackEventHttpTransactionFactory_Factory
                      .create(trackEventHttpTransactionFactoryMembersInjector));
      this.externalHttpGatewayMembersInjector =
              ExternalHttpGateway_MembersInjector.create(applicationContextProvider,
              loggedExceptionFactoryProvider,
              scheduledPriorityExecutorProvider,
              trackEventHttpTransactionFactoryProvider);
      // The external gateway is unscoped, so each consumer that calls get() receives its own
      // instance.
      this.externalHttpGatewayProvider =
              ExternalHttpGateway_Factory
                      .create(externalHttpGatewayMembersInjector);
      // AdReportEventListener combines the reporting handler, the report factory, the report
      // manager and the unscoped external gateway. All of them are real by now.
      this.adReportEventListenerMembersInjector =
              AdReportEventListener_MembersInjector.create(eventBusProvider,
              adServiceReportingHandlerProvider,
              adReportFactoryProvider,
              adReportManagerProvider,
              loggedExceptionFactoryProvider,
              externalHttpGatewayProvider);
      this.adReportEventListenerProvider =
              ScopedProvider.create(AdReportEventListener_Factory
                      .create(adReportEventListenerMembersInjector));
      this.adReportEventListenerFactoryMembersInjector =
              AdReportEventListener$Factory_MembersInjector.create(adReportEventListenerProvider);
      this.adReportEventListenerFactoryProvider =
              ScopedProvider.create(AdReportEventListener$Factory_Factory
                      .create(adReportEventListenerFactoryMembersInjector));
      // AlertDialogFactory has no injected fields. VideoFragment is its only consumer.
      this.alertDialogFactoryProvider =
              ScopedProvider.create(AlertDialogFactory_Factory
                      .create());
      this.assetBitmapFactoryMembersInjector =
              AssetBitmapFactory_MembersInjector.create(applicationContextProvider);
      this.assetBitmapFactoryProvider =
              ScopedProvider.create(AssetBitmapFactory_Factory
                      .create(assetBitmapFactoryMembersInjector));
      // BitmapFactory wraps the scoped AssetBitmapFactory and is scoped again, so ViewUtils and
      // VideoFragment share one bitmap source. inject(AssetBitmapFactory) fills a separate object.
      this.bitmapFactoryProvider =
              ScopedProvider.create(
                      CoreModule_ProvideBitmapFactoryFactory
                      .create(builder.coreModule, assetBitmapFactoryProvider));
      // DisplayUtils needs only the context and is shared by ProgressBar.Factory and
      // VideoFragment.
      this.displayUtilsMembersInjector =
              DisplayUtils_MembersInjector.create(applicationContextProvider);
      this.displayUtilsProvider =
              ScopedProvider.create(DisplayUtils_Factory
                      .create(displayUtilsMembersInjector));
      // ViewUtils is shared by the privacy button factory, the mute button factory and
      // VideoFragment.
      this.viewUtilsMembersInjector =
              ViewUtils_MembersInjector.create(bitmapFactoryProvider, loggedExceptionFactoryProvider);
      this.viewUtilsProvider =
              ScopedProvider.create(ViewUtils_Factory
                      .create(viewUtilsMembersInjector));
      // The privacy button factory takes ViewUtils and the bus. Like the other two button and bar
      // factories, it is a singleton handed to VideoFragment.
      this.privacyButtonFactoryMembersInjector =
              PrivacyButton$Factory_MembersInjector.create(viewUtilsProvider, eventBusProvider);
      this.privacyButtonFactoryProvider =
              ScopedProvider.create(PrivacyButton$Factory_Factory
                      .create(privacyButtonFactoryMembersInjector));
      // The progress bar factory takes the context and DisplayUtils only.
      this.progressBarFactoryMembersInjector =
              ProgressBar$Factory_MembersInjector.create(applicationContextProvider, displayUtilsProvider);
      this.progressBarFactoryProvider =
              ScopedProvider.create(ProgressBar$Factory_Factory
                      .create(progressBarFactoryMembersInjector));
      // The mute button factory is the only view factory that takes AudioHelper, alongside the
      // context, ViewUtils and the bus.
      this.muteButtonFactoryMembersInjector =
              MuteButton$Factory_MembersInjector.create(applicationContextProvider,
              viewUtilsProvider,
              audioHelperProvider,
              eventBusProvider);
      this.muteButtonFactoryProvider =
              ScopedProvider.create(MuteButton$Factory_Factory
                      .create(muteButtonFactoryMembersInjector));
      // VolumeChangeEvent.Factory depends only on AudioHelper. The content observer receives both
      // the helper and this factory.
      this.volumeChangeEventFactoryMembersInjector =
              VolumeChangeEvent$Factory_MembersInjector.create(audioHelperProvider);
      this.volumeChangeEventFactoryProvider =
              ScopedProvider.create(VolumeChangeEvent$Factory_Factory
                      .create(volumeChangeEventFactoryMembersInjector));
      this.volumeChangeContentObserverMembersInjector =
              VolumeChangeContentObserver_MembersInjector.create(audioHelperProvider,
              volumeChangeEventFactoryProvider,
              eventBusProvider,
              applicationContextProvider);
      // The content observer is scoped, so every VideoFragment shares one observer instance.
      this.volumeChangeContentObserverProvider =
              ScopedProvider.create(VolumeChangeContentObserver_Factory
                      .create(volumeChangeContentObserverMembersInjector));
      // The video event listener and its factory are both singletons, so every VideoFragment gets
      // the same listener through the same factory.
      this.videoEventListenerMembersInjector =
              VideoFragment$VideoEventListener_MembersInjector.create(eventBusProvider);
      this.videoEventListenerProvider =
              ScopedProvider.create(VideoFragment$VideoEventListener_Factory
                      .create(videoEventListenerMembersInjector));
      this.videoEventListenerFactoryMembersInjector =
              VideoFragment$VideoEventListener$Factory_MembersInjector.create(videoEventListenerProvider);
      this.videoEventListenerFactoryProvider =
              ScopedProvider.create(VideoFragment$VideoEventListener$Factory_Factory
                      .create(videoEventListenerFactoryMembersInjector));
      // VideoFragment instances need their own factory, so the factory starts as a placeholder
      // before the fragment injector.
      this.videoFragmentFactoryProvider = new DelegateFactory();
      // This same injector serves inject(VideoFragment), so a fragment created by the platform is
      // filled exactly like one built through the factory, placeholder included.
      this.videoFragmentMembersInjector =
              VideoFragment_MembersInjector.create(alertDialogFactoryProvider,
      bitmapFactoryProvider,
      displayUtilsProvider,
      eventBusProvider,
      videoFragmentFactoryProvider,
      privacyButtonFactoryProvider,
      progressBarFactoryProvider,
      muteButtonFactoryProvider,
      loggedExceptionFactoryProvider,
      deviceProvider,
      viewUtilsProvider,
      volumeChangeContentObserverProvider,
      videoEventListenerFactoryProvider,
      audioHelperProvider);
      // Fragments are unscoped. Each get() creates a new fragment, as the platform expects for
      // fresh fragment instances.
      this.videoFragmentProvider =
              VideoFragment_Factory.create(videoFragmentMembersInjector);
      // The fragment factory holds the unscoped fragment provider. After it is bound, the fragment
      // injector's factory reference resolves to this singleton.
      this.videoFragmentFactoryMembersInjector =
              VideoFragment$Factory_MembersInjector.create(videoFragmentProvider);
      DelegateFactory videoFragmentFactoryDelegate = (DelegateFactory) videoFragmentFactoryProvider;
      this.videoFragmentFactoryProvider =
        ScopedProvider.create(VideoFragment$Factory_Factory.create(videoFragmentFactoryMembersInjector));
      videoFragmentFactoryDelegate.setDelegatedProvider(this.videoFragmentFactoryProvider);
      // No placeholder is created after the video fragment one, so every binding from here on
      // captures only real providers.
      this.webViewConfigProvider =
      ScopedProvider.create(WebViewConfig_Factory
              .create(MembersInjectors.noOp()));
      // The web view client and the chrome client are both scoped, so every post-roll fragment
      // uses the same two client objects.
      this.adWebViewClientMembersInjector =
        AdWebViewClient_MembersInjector.create(eventBusProvider, webViewConfigProvider);
      this.adWebViewClientProvider =
      ScopedProvider.create(AdWebViewClient_Factory
              .create(adWebViewClientMembersInjector));
      // WebViewFactory needs only the context and is shared by all post-roll fragments.
      this.webViewFactoryMembersInjector =
        WebViewFactory_MembersInjector.create(applicationContextProvider);
      this.webViewFactoryProvider =
      ScopedProvider.create(WebViewFactory_Factory
              .create(webViewFactoryMembersInjector));
      this.adWebChromeClientMembersInjector =
        AdWebChromeClient_MembersInjector.create(eventBusProvider);
      this.adWebChromeClientProvider =
      ScopedProvider.create(AdWebChromeClient_Factory
              .create(adWebChromeClientMembersInjector));
      // Post-roll fragments need no placeholder because none of their inputs refers back to them,
      // unlike VideoFragment.
      this.postRollFragmentMembersInjector =
        PostRollFragment_MembersInjector.create(deviceProvider,
        adWebViewClientProvider,
        webViewFactoryProvider,
        eventBusProvider,
        adWebChromeClientProvider);
      this.postRollFragmentProvider =
      PostRollFragment_Factory.create(postRollFragmentMembersInjector);
      // The post-roll factory holds the unscoped fragment provider, so each fragment it hands out
      // is new.
      this.postRollFragmentFactoryMembersInjector =
        PostRollFragment$Factory_MembersInjector.create(postRollFragmentProvider);
      this.postRollFragmentFactoryProvider =
      ScopedProvider.create(PostRollFragment$Factory_Factory
              .create(postRollFragmentFactoryMembersInjector));
      // IntentFactory has no injected fields, and the activity injector is its only consumer.
      this.intentFactoryProvider =
      ScopedProvider.create(IntentFactory_Factory
              .create());
      // The activity is never provided, only injected, because the platform creates it. This
      // injector is what inject(FullScreenAdActivity) uses.
      this.fullScreenAdActivityMembersInjector =
      FullScreenAdActivity_MembersInjector.create(
              adEventListenerFactoryProvider,
              adManagerProvider,
              adReportEventListenerFactoryProvider,
              deviceProvider,
              eventBusProvider,
              videoFragmentFactoryProvider,
              postRollFragmentFactoryProvider,
              sdkStateProvider,
              intentFactoryProvider,
              loggedExceptionFactoryProvider,
              wrapperFrameworkProvider);
      // Exception reports and app fingerprints go to the ingest base URL, not the main base URL
      // used by protocol requests.
      this.ingestBaseUrlProvider =
      EndpointModule_ProvideIngestBaseUrlFactory
              .create(builder.endpointModule);
      // ReportExceptions messages are unscoped, so each report the factory builds gets a fresh
      // message with Device and PublisherApp injected.
      this.reportExceptionsMembersInjector =
        ReportExceptions_MembersInjector.create(deviceProvider,
        publisherAppProvider);
      this.reportExceptionsProvider =
      ReportExceptions_Factory.create(reportExceptionsMembersInjector);
      this.reportExceptionsFactoryMembersInjector =
        ReportExceptions$Factory_MembersInjector.create(reportExceptionsProvider);
      this.reportExceptionsFactoryProvider =
      ScopedProvider.create(ReportExceptions$Factory_Factory
              .create(reportExceptionsFactoryMembersInjector));
      // The exception request object is unscoped, unlike the config request, so the request
      // factory can obtain a new object per request.
      this.reportExceptionsHttpRequestProvider =
      ReportExceptionsHttpRequest_Factory
              .create(MembersInjectors.noOp());
      // The exception request factory takes the ingest URL and Device, but not the location or
      // wrapper inputs that protocol request factories take.
      this.reportExceptionsHttpRequestFactoryMembersInjector =
        ReportExceptionsHttpRequest$Factory_MembersInjector.create(deviceProvider,
        ingestBaseUrlProvider,
        reportExceptionsFactoryProvider,
        reportExceptionsHttpRequestProvider);
      this.reportExceptionsHttpRequestFactoryProvider =
      ScopedProvider.create(ReportExceptionsHttpRequest$Factory_Factory
              .create(reportExceptionsHttpRequestFactoryMembersInjector));
      // The exception handler is unscoped and wrapped by a scoped handler factory, the same shape
      // as the download handler.
      this.reportExceptionsHttpResponseHandlerMembersInjector =
        ReportExceptionsHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider, loggedExceptionFactoryProvider);
      this.reportExceptionsHttpResponseHandlerProvider =
        ReportExceptionsHttpResponseHandler_Factory
              .create(reportExceptionsHttpResponseHandlerMembersInjector);
      this.reportExceptionsHttpResponseHandlerFactoryMembersInjector =
        ReportExceptionsHttpResponseHandler$Factory_MembersInjector.create(reportExceptionsHttpResponseHandlerProvider);
      this.reportExceptionsHttpResponseHandlerFactoryProvider =
        ScopedProvider.create(ReportExceptionsHttpResponseHandler$Factory_Factory
              .create(reportExceptionsHttpResponseHandlerFactoryMembersInjector));
      this.reportExceptionsHttpTransactionFactoryMembersInjector =
        ReportExceptionsHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
             reportExceptionsHttpRequestFactoryProvider,
             reportExceptionsHttpResponseHandlerFactoryProvider);
      this.reportExceptionsHttpTransactionFactoryProvider =
        ScopedProvider.create(ReportExceptionsHttpTransactionFactory_Factory
              .create(reportExceptionsHttpTransactionFactoryMembersInjector));
      // Fingerprint request objects are likewise unscoped and have no injected fields.
      this.appFingerprintHttpRequestProvider =
        AppFingerprintHttpRequest_Factory
                      .create(MembersInjectors.noOp());
      // The fingerprint request factory takes Device, the ingest URL and the request provider. It
      // does not use the exception message factory.
      this.appFingerprintHttpRequestFactoryMembersInjector =
        AppFingerprintHttpRequest$Factory_MembersInjector.create(deviceProvider,
                  ingestBaseUrlProvider,
                  appFingerprintHttpRequestProvider);
      this.appFingerprintHttpRequestFactoryProvider =
        ScopedProvider.create(AppFingerprintHttpRequest$Factory_Factory
                      .create(appFingerprintHttpRequestFactoryMembersInjector));
      // The fingerprint handler is a singleton holding SdkConfig. It is passed to its transaction
      // factory directly, without a handler factory in between.
      this.appFingerprintHttpResponseHandlerMembersInjector =
        AppFingerprintHttpResponseHandler_MembersInjector.create(scheduledPriorityExecutorProvider,
                  loggedExceptionFactoryProvider,
                  sdkConfigProvider);
      this.appFingerprintHttpResponseHandlerProvider =
        ScopedProvider.create(AppFingerprintHttpResponseHandler_Factory
                      .create(appFingerprintHttpResponseHandlerMembersInjector));
      this.appFingerprintHttpTransactionFactoryMembersInjector =
        AppFingerprintHttpTransactionFactory_MembersInjector.create(httpTransactionProvider,
                  appFingerprintHttpRequestFactoryProvider,
                  appFingerprintHttpResponseHandlerProvider);
      this.appFingerprintHttpTransactionFactoryProvider =
        ScopedProvider.create(AppFingerprintHttpTransactionFactory_Factory
                      .create(appFingerprintHttpTransactionFactoryMembersInjector));
      this.ingestHttpGatewayMembersInjector =
        IngestHttpGateway_MembersInjector.create(applicationContextProvider,
             loggedExceptionFactoryProvider,
             scheduledPriorityExecutorProvider,
             reportExceptionsHttpTransactionFactoryProvider,
             appFingerprintHttpTransactionFactoryProvider);
      // This is unscoped, so ExceptionManager and AppFingerprintManager each get their own gateway
      // instance.
      this.ingestHttpGatewayProvider =
        IngestHttpGateway_Factory
              .create(ingestHttpGatewayMembersInjector);
      // ExceptionManager is a singleton that reads SdkConfig and an ingest gateway. The
      // initial-config listener built next is its only consumer.
      this.exceptionManagerMembersInjector =
        ExceptionManager_MembersInjector.create(ingestHttpGatewayProvider,
             sdkConfigProvider,
             loggedExceptionFactoryProvider);
      this.exceptionManagerProvider =
        ScopedProvider.create(ExceptionManager_Factory
              .create(exceptionManagerMembersInjector));
      // The initial-config listener is given only the bus and the exception manager, and it is
      // itself handed to InitializationEventListener.
      this.initialConfigUpdatedListenerMembersInjector =
      InitializationEventListener$InitialConfigUpdatedEventListener_MembersInjector
              .create(eventBusProvider, exceptionManagerProvider);
      this.initialConfigUpdatedListenerProvider =
      ScopedProvider.create(
        InitializationEventListener$InitialConfigUpdatedEventListener_Factory
                .create(initialConfigUpdatedListenerMembersInjector));
      // Fingerprints are unscoped objects with no injected fields. The factory, which also holds
      // Device and the context, gets a new one per get().
      this.appFingerprintProvider =
                      AppFingerprint_Factory
                              .create(MembersInjectors.noOp());
      this.appFingerprintFactoryMembersInjector =
                      AppFingerprint$Factory_MembersInjector.create(deviceProvider,
                              applicationContextProvider,
                              appFingerprintProvider);
      this.appFingerprintFactoryProvider =
                      ScopedProvider.create(AppFingerprint$Factory_Factory
                              .create(appFingerprintFactoryMembersInjector));
      // AppFingerprintManager is a singleton combining SdkConfig, the fingerprint factory, an
      // ingest gateway, the executor and the exception factory.
      this.appFingerprintManagerMembersInjector =
                      AppFingerprintManager_MembersInjector.create(sdkConfigProvider,
                              appFingerprintFactoryProvider,
                              ingestHttpGatewayProvider,
                              scheduledPriorityExecutorProvider,
                              loggedExceptionFactoryProvider);
      this.appFingerprintManagerProvider =
                      ScopedProvider.create(AppFingerprintManager_Factory
                              .create(appFingerprintManagerMembersInjector));
      this.globalEventListenerMembersInjector =
        InitializationEventListener$GlobalEventListener_MembersInjector
          .create(eventBusProvider, appFingerprintManagerProvider);
      // The global event listener is scoped and holds the bus and the fingerprint manager.
      // InitializationEventListener is its only consumer.
      this.globalEventListenerProvider =
                      ScopedProvider.create(
                              InitializationEventListener$GlobalEventListener_Factory
                                      .create(globalEventListenerMembersInjector));
      // The initialization listener is built last because it gathers AdManager, the gateway, the
      // report manager, SdkState and the two listeners above. All of them are bound by now.
      this.initializationEventListenerMembersInjector =
                      InitializationEventListener_MembersInjector.create(
                              eventBusProvider,
                              adManagerProvider,
                              scheduledPriorityExecutorProvider,
                              protocolHttpGatewayProvider,
                              adReportManagerProvider,
                              initialConfigUpdatedListenerProvider,
                              globalEventListenerProvider,
                              sdkStateProvider
                      );
          // The initialization listener is scoped, so VunglePubBase always holds the same
          // listener.
          this.initializationEventListenerProvider =
            ScopedProvider.create(InitializationEventListener_Factory
              .create(initializationEventListenerMembersInjector));
          // The public SDK entry point's injector depends on nearly every top-level singleton, so
          // it must remain the final step of initialize().
          this.vunglePubBaseMembersInjector =
            VunglePubBase_MembersInjector.create(
              adManagerProvider,
              initializationEventListenerProvider,
              cacheManagerProvider,
              databaseHelperProvider,
              demographicProvider,
              deviceProvider,
              eventBusProvider,
              adConfigProvider,
              safeBundleAdConfigFactoryProvider,
              sdkConfigProvider,
              sdkStateProvider,
              applicationContextProvider);
  }

  /**
   * Fills the activity's fields from this graph. It must be called before the activity uses any
   * injected member, since the platform creates the activity without them.
   */
  @Override
  public void inject(FullScreenAdActivity fullScreenAdActivity) {
                  // Every provider this injector holds was real or bound when the injector was
                  // created, so injection here never reaches an unbound placeholder.
                  fullScreenAdActivityMembersInjector.injectMembers(fullScreenAdActivity);
  }

  @Override
  public void inject(VideoFragment videoFragment) {
    // This uses the same injector as the fragment provider, so a fragment the platform creates
    // receives the same fields, including the fragment factory singleton.
    videoFragmentMembersInjector.injectMembers(videoFragment);
  }

  @Override
  public void inject(VunglePubBase vunglePubBase) {
    // This fills VunglePubBase with twelve providers, among them the AdManager, SdkState and
    // DatabaseHelper singletons. The injector exists only once initialize() has completed.
    vunglePubBaseMembersInjector.injectMembers(vunglePubBase);
  }

  /**
   * Fills the fields of a location source created outside this graph. This is the same injector
   * used when the graph builds one itself.
   */
  @Override
  public void inject(GoogleAggregateDetailedLocationProvider googleAggregateDetailedLocationProvider) {
    googleAggregateDetailedLocationProviderMembersInjector.injectMembers(googleAggregateDetailedLocationProvider);
  }

  @Override
  public void inject(AndroidDevice androidDevice) {
    // An AndroidDevice injected here stays separate from the scoped one behind Device, but it
    // receives the same helper, window manager, context, bus, preferences and ID strategy.
    androidDeviceMembersInjector.injectMembers(androidDevice);
  }

  @Override
  public void inject(AndroidLocation androidLocation) {
    // An externally created AndroidLocation gets the same unscoped interface binding that the
    // scoped instance uses, so it may receive its own location source.
    androidLocationMembersInjector.injectMembers(androidLocation);
  }

  @Override
  public void inject(AndroidNetwork androidNetwork) {
    // This fills an AndroidNetwork with the connectivity and telephony services and the network
    // receiver. Because the receiver is bound by then, the receiver singleton is what it reaches.
    androidNetworkMembersInjector.injectMembers(androidNetwork);
  }

  @Override
  public void inject(AssetBitmapFactory assetBitmapFactory) {
    // This gives an externally created AssetBitmapFactory the application context, the only field
    // its injector sets.
    assetBitmapFactoryMembersInjector.injectMembers(assetBitmapFactory);
  }

  /**
   * This constructor is public so Builder-side code can create the component. The byte
   * parameter only tells it apart from the private constructor.
   */
  public VungleComponentImpl(Builder builder, byte unused) {
    // It delegates straight to the private constructor, so creating the component this way runs
    // initialize() with the given builder.
    this(builder);
  }

  /**
   * This holds the modules read by initialize(). No null check is made here, so each module a
   * binding reads must be set before the component is constructed.
   */
  public static final class
  Builder {
    /**
     * CoreModule supplies the context, directories, system services, device, network, location,
     * bitmap factory, wrapper values and activity class, so nearly every binding depends on it.
     */
    public CoreModule coreModule;

    /**
     * Read only by the device-ID strategy binding.
     */
    public IdStrategyModule idStrategyModule;

    /**
     * Read only by the base URL and ingest URL bindings.
     */
    public EndpointModule endpointModule;

    private Builder() {
    }

    /**
     * This constructor is reachable from builder() despite the private no-arg constructor. The
     * byte argument is ignored.
     */
    Builder(byte unused) {
      this();
    }
  }
}
