/*
 * Assembles the library's dependency graph once per instance: the constructor and its two
 * continuation methods create a provider for nearly every type and pair most of them with a
 * members injector, and the inject methods then fill the fields of objects created outside the
 * graph, such as activities and fragments. Construction is one ordered sequence split across the
 * private constructor, initializeAdRequests and initializeAdDisplay, and each step reads fields
 * written by earlier steps, so the order of those calls and of the lines inside them must be kept.
 * Providers wrapped by DoubleCheck hand out one shared instance per component, while unwrapped
 * ones get no caching here. Dependency cycles are cut with DelegateFactory placeholders that are
 * pointed at their real providers later, and this class itself calls get() on no provider while it
 * builds.
 */
package com.vungle.publisher;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.vungle.publisher.env.AndroidDevice;
import com.vungle.publisher.env.WrapperFramework;
import com.vungle.publisher.inject.EndpointModule;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger component that wires the publisher dependency graph. Cyclic dependencies are
 * bound through {@link DelegateFactory} placeholders that receive the real provider
 * once it has been created.
 */
public final class PublisherComponent implements PublisherInjector {
	/**
	 * Most types below are wired as a pair of fields: a members injector that holds the providers
	 * for the type's injected members, and a provider created by handing that injector to the
	 * type's factory. The event bus has no injected members of its own, so it gets only a
	 * provider, which DoubleCheck makes one shared bus per component.
	 */
	private Provider<EventBus> eventBusProvider;
	private Provider<ViewUtils> viewUtilsProvider;
	/**
	 * Context is not wrapped in DoubleCheck, so every get() asks the SDK module again. Most
	 * platform service providers below take this provider as input.
	 */
	private Provider<Context> contextProvider;
	private Provider<UuidGenerator> uuidGeneratorProvider;
	/**
	 * The app id and the SDK version are both typed String, so only the choice of field tells them
	 * apart. Passing one where an injector expects the other would still compile, so the argument
	 * order in each create call is the only guard.
	 */
	private Provider<String> appIdProvider;
	private Provider<String> sdkVersionProvider;
	/**
	 * Fed only by the app id and SDK version providers; the SdkInfo provider next to it is cached,
	 * and the database helper and the publisher base object both receive that cached provider.
	 */
	private MembersInjector<SdkInfo> sdkInfoMembersInjector;
	private Provider<SdkInfo> sdkInfoProvider;
	private Provider<WrapperFramework> wrapperFrameworkProvider;
	private Provider<DeviceInfo> deviceInfoProvider;
	private Provider<AudioManager> audioManagerProvider;
	private MembersInjector<AudioHelper> audioHelperMembersInjector;
	private Provider<AudioHelper> audioHelperProvider;
	private Provider<WindowManager> windowManagerProvider;
	private Provider<SharedPreferences> sharedPreferencesProvider;
	private Provider<WifiManager> wifiManagerProvider;
	private MembersInjector<DeviceIdFetcher> deviceIdFetcherMembersInjector;
	private Provider<DeviceIdFetcher> deviceIdFetcherProvider;
	/**
	 * The strategy sits at the end of a chain that reaches the session manager: strategy from
	 * fetcher, fetcher from session manager. That is why the session manager placeholder has to
	 * exist before this provider can be built.
	 */
	private Provider<AndroidDevice.DeviceIdStrategy> deviceIdStrategyProvider;
	private MembersInjector<AndroidDevice> androidDeviceMembersInjector;
	private Provider<AndroidDevice> androidDeviceProvider;
	/**
	 * Device is obtained from the AndroidDevice provider through the SDK module, and both are
	 * cached. Device is among the most widely shared providers here, handed to request factories,
	 * fragments, controllers and reporters.
	 */
	private Provider<Device> deviceProvider;
	/**
	 * Raw Class providers for the activity and service classes supplied by the SDK module; the ad
	 * manager's injector is the only one in this class that receives them.
	 */
	private Provider<Class> activityClassProvider;
	private Provider<Class> serviceClassProvider;
	private Provider<ConnectivityManager> connectivityManagerProvider;
	private MembersInjector<NetworkReceiver> networkReceiverMembersInjector;
	private Provider<NetworkReceiver> networkReceiverProvider;
	private Provider<TelephonyManager> telephonyManagerProvider;
	private MembersInjector<NetworkInfo> networkInfoMembersInjector;
	private Provider<NetworkInfo> networkInfoProvider;
	/**
	 * Declared once but assigned twice during construction: first a DelegateFactory placeholder,
	 * then the real cached provider. Injectors built between those two assignments keep the
	 * placeholder object.
	 */
	private Provider<NetworkStatus> networkStatusProvider;
	/**
	 * Fields without a type argument carry values that this class only passes on to other
	 * factories and injectors; nothing here reads them as a specific type, so leaving the argument
	 * off changes nothing in this class.
	 */
	private MembersInjector adEventListenerMembersInjector;
	private Provider adEventListenerProvider;
	private MembersInjector sdkEventListenerMembersInjector;
	private Provider sdkEventListenerProvider;
	private MembersInjector<Ad> adMembersInjector;
	private Provider<Ad> adProvider;
	private MembersInjector<JsonHelper.Factory> jsonHelperFactoryMembersInjector;
	private Provider<JsonHelper.Factory> jsonHelperFactoryProvider;
	private MembersInjector<AdPlay> adPlayMembersInjector;
	private Provider<AdPlay> adPlayProvider;
	private MembersInjector adPlayFactoryMembersInjector;
	private Provider adPlayFactoryProvider;
	private MembersInjector<PlayEventGroup> playEventGroupMembersInjector;
	private Provider<PlayEventGroup> playEventGroupProvider;
	private MembersInjector<PlayEvent> playEventMembersInjector;
	private Provider<PlayEvent> playEventProvider;
	private MembersInjector playEventFactoryMembersInjector;
	private Provider playEventFactoryProvider;
	private MembersInjector<PlayEventGroup.Factory> playEventGroupFactoryMembersInjector;
	private Provider<PlayEventGroup.Factory> playEventGroupFactoryProvider;
	private MembersInjector<Ad.Factory> adFactoryMembersInjector;
	private Provider<Ad.Factory> adFactoryProvider;
	private MembersInjector adCleanerMembersInjector;
	private Provider adCleanerProvider;
	/**
	 * One cached HTTP client per component. The single cached HttpTransaction receives it, so
	 * every request sent through a gateway shares this client.
	 */
	private Provider<HttpClient> httpClientProvider;
	private MembersInjector<HttpRequest.Factory> httpRequestFactoryMembersInjector;
	private Provider<HttpRequest.Factory> httpRequestFactoryProvider;
	private MembersInjector<HttpResponse.Factory> httpResponseFactoryMembersInjector;
	private Provider<HttpResponse.Factory> httpResponseFactoryProvider;
	private MembersInjector<HttpTransaction> httpTransactionMembersInjector;
	private Provider<HttpTransaction> httpTransactionProvider;
	private MembersInjector<HttpGateway> httpGatewayMembersInjector;
	private Provider<HttpGateway> httpGatewayProvider;
	private MembersInjector<ExternalStorageLocation> externalStorageLocationMembersInjector;
	private Provider<ExternalStorageLocation> externalStorageLocationProvider;
	private Provider<StorageLocation> storageLocationProvider;
	private MembersInjector<FileCacheManager> fileCacheManagerMembersInjector;
	private Provider<FileCacheManager> fileCacheManagerProvider;
	private Provider<CacheManager> cacheManagerProvider;
	/**
	 * Both endpoints are plain String providers from the endpoint module. This one goes to the API
	 * request factories; the report endpoint, assigned only in initializeAdDisplay, goes to
	 * tracking and app install requests. Mixing them up would compile silently.
	 */
	private Provider<String> apiEndpointProvider;
	private Provider<String> wrapperFrameworkVersionProvider;
	private Provider<Demographic> demographicProvider;
	private MembersInjector storageInfoMembersInjector;
	private Provider storageInfoProvider;
	private MembersInjector demographicInfoMembersInjector;
	private Provider demographicInfoProvider;
	/**
	 * One cached AdConfig, shared by the request device info, the global ad config and the
	 * publisher base object.
	 */
	private Provider<AdConfig> adConfigProvider;
	private MembersInjector deviceStatusInfoMembersInjector;
	private Provider deviceStatusInfoProvider;
	private MembersInjector requestDeviceInfoMembersInjector;
	private Provider requestDeviceInfoProvider;
	private Provider userInfoProvider;
	private Provider localAdRequestItemProvider;
	private MembersInjector localAdRequestDetailsMembersInjector;
	private Provider localAdRequestDetailsProvider;
	private MembersInjector<LocalAdRequest.Factory> localAdRequestFactoryMembersInjector;
	private Provider<LocalAdRequest.Factory> localAdRequestFactoryProvider;
	private MembersInjector localAdHttpRequestFactoryMembersInjector;
	private Provider localAdHttpRequestFactoryProvider;
	private Provider streamingAdRequestItemProvider;
	private MembersInjector streamingAdRequestDetailsMembersInjector;
	private Provider streamingAdRequestDetailsProvider;
	private MembersInjector<BaseAdRequest.Factory> baseAdRequestFactoryMembersInjector;
	private Provider<BaseAdRequest.Factory> baseAdRequestFactoryProvider;
	private MembersInjector<StreamingAdRequest.Factory> streamingAdRequestFactoryMembersInjector;
	private Provider<StreamingAdRequest.Factory> streamingAdRequestFactoryProvider;
	private MembersInjector streamingAdHttpRequestFactoryMembersInjector;
	private Provider streamingAdHttpRequestFactoryProvider;
	private Provider prefetchAdRequestItemProvider;
	private MembersInjector prefetchAdRequestDetailsMembersInjector;
	private Provider prefetchAdRequestDetailsProvider;
	private MembersInjector<PrefetchAdRequest.Factory> prefetchAdRequestFactoryMembersInjector;
	private Provider<PrefetchAdRequest.Factory> prefetchAdRequestFactoryProvider;
	private MembersInjector prefetchAdHttpRequestFactoryMembersInjector;
	private Provider prefetchAdHttpRequestFactoryProvider;
	private Provider playAdRequestItemProvider;
	private MembersInjector playAdRequestDetailsMembersInjector;
	private Provider playAdRequestDetailsProvider;
	private MembersInjector<PlayAdRequest.Factory> playAdRequestFactoryMembersInjector;
	private Provider<PlayAdRequest.Factory> playAdRequestFactoryProvider;
	private MembersInjector playAdHttpRequestFactoryMembersInjector;
	private Provider playAdHttpRequestFactoryProvider;
	private MembersInjector<AdRequests.Selector> adRequestsSelectorMembersInjector;
	private Provider<AdRequests.Selector> adRequestsSelectorProvider;
	private MembersInjector<HttpResponseTracker> httpResponseTrackerMembersInjector;
	private Provider<HttpResponseTracker> httpResponseTrackerProvider;
	private MembersInjector<AdAsset> adAssetMembersInjector;
	private Provider<AdAsset> adAssetProvider;
	private Provider<ContentType.Factory> contentTypeFactoryProvider;
	private MembersInjector<AdAsset.Factory> adAssetFactoryMembersInjector;
	private Provider<AdAsset.Factory> adAssetFactoryProvider;
	private MembersInjector<Campaign> campaignMembersInjector;
	private Provider<Campaign> campaignProvider;
	private MembersInjector<Campaign.Factory> campaignFactoryMembersInjector;
	private Provider<Campaign.Factory> campaignFactoryProvider;
	private MembersInjector storageFileMembersInjector;
	private Provider storageFileProvider;
	private MembersInjector storageFileFactoryMembersInjector;
	private Provider storageFileFactoryProvider;
	private MembersInjector<Placement> placementMembersInjector;
	private Provider<Placement> placementProvider;
	private MembersInjector<Placement.Factory> placementFactoryMembersInjector;
	private Provider<Placement.Factory> placementFactoryProvider;
	/**
	 * Schedule and Interval, like several other types here, are built with
	 * MembersInjectors.noOp(), which injects nothing. Their factories are cached, and the timing
	 * calculator reads both.
	 */
	private Provider<Schedule> scheduleProvider;
	private MembersInjector<Schedule.Factory> scheduleFactoryMembersInjector;
	private Provider<Schedule.Factory> scheduleFactoryProvider;
	private MembersInjector<LocalAd> localAdMembersInjector;
	private Provider<LocalAd> localAdProvider;
	private MembersInjector<LocalAd.Factory> localAdFactoryMembersInjector;
	private Provider<LocalAd.Factory> localAdFactoryProvider;
	private MembersInjector<AdReport> adReportMembersInjector;
	private Provider<AdReport> adReportProvider;
	private MembersInjector<ReportEvents.Updater> reportEventsUpdaterMembersInjector;
	private Provider<ReportEvents.Updater> reportEventsUpdaterProvider;
	private MembersInjector<AdReportEvent> adReportEventMembersInjector;
	private Provider<AdReportEvent> adReportEventProvider;
	private MembersInjector<AdReportEvent.Factory> adReportEventFactoryMembersInjector;
	private Provider<AdReportEvent.Factory> adReportEventFactoryProvider;
	private MembersInjector<PlayReport> playReportMembersInjector;
	private Provider<PlayReport> playReportProvider;
	private MembersInjector<PlayReport.Factory> playReportFactoryMembersInjector;
	private Provider<PlayReport.Factory> playReportFactoryProvider;
	private MembersInjector<ReportExtra> reportExtraMembersInjector;
	private Provider<ReportExtra> reportExtraProvider;
	private MembersInjector<ReportExtra.Factory> reportExtraFactoryMembersInjector;
	private Provider<ReportExtra.Factory> reportExtraFactoryProvider;
	private MembersInjector<ReportExtraGroup> reportExtraGroupMembersInjector;
	private Provider<ReportExtraGroup> reportExtraGroupProvider;
	private MembersInjector<ReportExtraGroup.Factory> reportExtraGroupFactoryMembersInjector;
	private Provider<ReportExtraGroup.Factory> reportExtraGroupFactoryProvider;
	private MembersInjector<ReportStatus> reportStatusMembersInjector;
	private Provider<ReportStatus> reportStatusProvider;
	private MembersInjector<ReportStatus.Factory> reportStatusFactoryMembersInjector;
	private Provider<ReportStatus.Factory> reportStatusFactoryProvider;
	private MembersInjector<UrlBuilder.Factory> urlBuilderFactoryMembersInjector;
	private Provider<UrlBuilder.Factory> urlBuilderFactoryProvider;
	private MembersInjector<AdReport.Factory> adReportFactoryMembersInjector;
	private Provider<AdReport.Factory> adReportFactoryProvider;
	private MembersInjector<ReportedAd> reportedAdMembersInjector;
	private Provider<ReportedAd> reportedAdProvider;
	private MembersInjector reportedAdFactoryMembersInjector;
	private Provider reportedAdFactoryProvider;
	private MembersInjector<AdFile> adFileMembersInjector;
	private Provider<AdFile> adFileProvider;
	private MembersInjector adFileFactoryMembersInjector;
	private Provider adFileFactoryProvider;
	private MembersInjector<AdReports.Manager> adReportsManagerMembersInjector;
	private Provider<AdReports.Manager> adReportsManagerProvider;
	private MembersInjector<AdDetails> adDetailsMembersInjector;
	private Provider<AdDetails> adDetailsProvider;
	private MembersInjector<AdDetailsEvent> adDetailsEventMembersInjector;
	private Provider<AdDetailsEvent> adDetailsEventProvider;
	private MembersInjector<AdDetailsEvent.Factory> adDetailsEventFactoryMembersInjector;
	private Provider<AdDetailsEvent.Factory> adDetailsEventFactoryProvider;
	private MembersInjector<DetailsResourceGroup> detailsResourceGroupMembersInjector;
	private Provider<DetailsResourceGroup> detailsResourceGroupProvider;
	private MembersInjector<DetailsResource> detailsResourceMembersInjector;
	private Provider<DetailsResource> detailsResourceProvider;
	private MembersInjector detailsResourceFactoryMembersInjector;
	private Provider detailsResourceFactoryProvider;
	private MembersInjector<DetailsResourceGroup.Factory> detailsResourceGroupFactoryMembersInjector;
	private Provider<DetailsResourceGroup.Factory> detailsResourceGroupFactoryProvider;
	private MembersInjector<AdDetails.Factory> adDetailsFactoryMembersInjector;
	private Provider<AdDetails.Factory> adDetailsFactoryProvider;
	private MembersInjector<TemplateResourceGroup> templateResourceGroupMembersInjector;
	private Provider<TemplateResourceGroup> templateResourceGroupProvider;
	private MembersInjector<TemplateResource> templateResourceMembersInjector;
	private Provider<TemplateResource> templateResourceProvider;
	private MembersInjector templateResourceFactoryMembersInjector;
	private Provider templateResourceFactoryProvider;
	private MembersInjector templateResourceGroupFactoryMembersInjector;
	private Provider templateResourceGroupFactoryProvider;
	private MembersInjector<TemplateAd> templateAdMembersInjector;
	private Provider<TemplateAd> templateAdProvider;
	private MembersInjector responseParserMembersInjector;
	private Provider responseParserProvider;
	private MembersInjector<TemplateAd.Factory> templateAdFactoryMembersInjector;
	private Provider<TemplateAd.Factory> templateAdFactoryProvider;
	private MembersInjector<MediaResourceGroup> mediaResourceGroupMembersInjector;
	private Provider<MediaResourceGroup> mediaResourceGroupProvider;
	private MembersInjector<MediaResource> mediaResourceMembersInjector;
	private Provider<MediaResource> mediaResourceProvider;
	private MembersInjector mediaResourceFactoryMembersInjector;
	private Provider mediaResourceFactoryProvider;
	private MembersInjector mediaResourceGroupFactoryMembersInjector;
	private Provider mediaResourceGroupFactoryProvider;
	private MembersInjector<MediaAd> mediaAdMembersInjector;
	private Provider<MediaAd> mediaAdProvider;
	private MembersInjector<MediaAd.Factory> mediaAdFactoryMembersInjector;
	private Provider<MediaAd.Factory> mediaAdFactoryProvider;
	private MembersInjector<ReportResourceGroup> reportResourceGroupMembersInjector;
	private Provider<ReportResourceGroup> reportResourceGroupProvider;
	private MembersInjector<ReportResource> reportResourceMembersInjector;
	private Provider<ReportResource> reportResourceProvider;
	private MembersInjector<ReportResource.Factory> reportResourceFactoryMembersInjector;
	private Provider<ReportResource.Factory> reportResourceFactoryProvider;
	private MembersInjector<ReportResourceGroup.Factory> reportResourceGroupFactoryMembersInjector;
	private Provider<ReportResourceGroup.Factory> reportResourceGroupFactoryProvider;
	private MembersInjector<MediaAdReport> mediaAdReportMembersInjector;
	private Provider<MediaAdReport> mediaAdReportProvider;
	private MembersInjector<MediaAdReport.Factory> mediaAdReportFactoryMembersInjector;
	private Provider<MediaAdReport.Factory> mediaAdReportFactoryProvider;
	private Provider<Interval> intervalProvider;
	private MembersInjector<Interval.Factory> intervalFactoryMembersInjector;
	private Provider<Interval.Factory> intervalFactoryProvider;
	private MembersInjector<EventTracking> eventTrackingMembersInjector;
	private Provider<EventTracking> eventTrackingProvider;
	private MembersInjector<EventTrackingUrl> eventTrackingUrlMembersInjector;
	private Provider<EventTrackingUrl> eventTrackingUrlProvider;
	private MembersInjector<EventTrackingUrl.Factory> eventTrackingUrlFactoryMembersInjector;
	private Provider<EventTrackingUrl.Factory> eventTrackingUrlFactoryProvider;
	private MembersInjector<EventTracking.Factory> eventTrackingFactoryMembersInjector;
	private Provider<EventTracking.Factory> eventTrackingFactoryProvider;
	private MembersInjector<VideoResourceGroup> videoResourceGroupMembersInjector;
	private Provider<VideoResourceGroup> videoResourceGroupProvider;
	private MembersInjector<VideoResource> videoResourceMembersInjector;
	private Provider<VideoResource> videoResourceProvider;
	private MembersInjector<VideoResource.Factory> videoResourceFactoryMembersInjector;
	private Provider<VideoResource.Factory> videoResourceFactoryProvider;
	private MembersInjector<VideoResourceGroup.Factory> videoResourceGroupFactoryMembersInjector;
	private Provider<VideoResourceGroup.Factory> videoResourceGroupFactoryProvider;
	private MembersInjector<VideoAd> videoAdMembersInjector;
	private Provider<VideoAd> videoAdProvider;
	private MembersInjector<VideoAd.Factory> videoAdFactoryMembersInjector;
	private Provider<VideoAd.Factory> videoAdFactoryProvider;
	private MembersInjector<AdFactories.Selector> adFactoriesSelectorMembersInjector;
	private Provider<AdFactories.Selector> adFactoriesSelectorProvider;
	private MembersInjector<AdLoader> adLoaderMembersInjector;
	private Provider<AdLoader> adLoaderProvider;
	private MembersInjector<AdResponseHandler> adResponseHandlerMembersInjector;
	private Provider<AdResponseHandler> adResponseHandlerProvider;
	private MembersInjector<AdRequestTask> adRequestTaskMembersInjector;
	private Provider<AdRequestTask> adRequestTaskProvider;
	private Provider<ConfigHttpRequest> configHttpRequestProvider;
	private MembersInjector<ConfigRequest> configRequestMembersInjector;
	private Provider<ConfigRequest> configRequestProvider;
	private MembersInjector<ConfigHttpRequest.Factory> configHttpRequestFactoryMembersInjector;
	private Provider<ConfigHttpRequest.Factory> configHttpRequestFactoryProvider;
	private Provider<ConfigResponse.Factory> configResponseFactoryProvider;
	private MembersInjector configCallbackMembersInjector;
	private Provider configCallbackProvider;
	private MembersInjector<ConfigUpdater> configUpdaterMembersInjector;
	private Provider<ConfigUpdater> configUpdaterProvider;
	private MembersInjector<ConfigResponseHandler> configResponseHandlerMembersInjector;
	private Provider<ConfigResponseHandler> configResponseHandlerProvider;
	private MembersInjector<ConfigRequestTask> configRequestTaskMembersInjector;
	private Provider<ConfigRequestTask> configRequestTaskProvider;
	private MembersInjector<AdStatusHttpRequest.Factory> adStatusHttpRequestFactoryMembersInjector;
	private Provider<AdStatusHttpRequest.Factory> adStatusHttpRequestFactoryProvider;
	private Provider responseExtrasProvider;
	private Provider responseItemProvider;
	private MembersInjector responseItemListMembersInjector;
	private Provider responseItemListProvider;
	private MembersInjector<AdStatusResponse.Factory> adStatusResponseFactoryMembersInjector;
	private Provider<AdStatusResponse.Factory> adStatusResponseFactoryProvider;
	private MembersInjector<AdResponse.Factory> adResponseFactoryMembersInjector;
	private Provider<AdResponse.Factory> adResponseFactoryProvider;
	private MembersInjector<PlacementResponse.Factory> placementResponseFactoryMembersInjector;
	private Provider<PlacementResponse.Factory> placementResponseFactoryProvider;
	private MembersInjector<AdStatusResponseHandler> adStatusResponseHandlerMembersInjector;
	private Provider<AdStatusResponseHandler> adStatusResponseHandlerProvider;
	private MembersInjector<AdStatusRequestTask> adStatusRequestTaskMembersInjector;
	private Provider<AdStatusRequestTask> adStatusRequestTaskProvider;
	private MembersInjector<SessionRequestDetails.Factory> sessionRequestDetailsFactoryMembersInjector;
	private Provider<SessionRequestDetails.Factory> sessionRequestDetailsFactoryProvider;
	private MembersInjector<SessionRequest.Factory> sessionRequestFactoryMembersInjector;
	private Provider<SessionRequest.Factory> sessionRequestFactoryProvider;
	private MembersInjector<SessionHttpRequest.Factory> sessionHttpRequestFactoryMembersInjector;
	private Provider<SessionHttpRequest.Factory> sessionHttpRequestFactoryProvider;
	private MembersInjector<BasicResponseHandler> basicResponseHandlerMembersInjector;
	private Provider<BasicResponseHandler> basicResponseHandlerProvider;
	private MembersInjector<SessionRequestTask> sessionRequestTaskMembersInjector;
	private Provider<SessionRequestTask> sessionRequestTaskProvider;
	private MembersInjector<SessionEndHttpRequest.Factory> sessionEndHttpRequestFactoryMembersInjector;
	private Provider<SessionEndHttpRequest.Factory> sessionEndHttpRequestFactoryProvider;
	private MembersInjector<SessionEndRequestTask> sessionEndRequestTaskMembersInjector;
	private Provider<SessionEndRequestTask> sessionEndRequestTaskProvider;
	private MembersInjector<PendingReport> pendingReportMembersInjector;
	private Provider<PendingReport> pendingReportProvider;
	private MembersInjector<PendingReport.Factory> pendingReportFactoryMembersInjector;
	private Provider<PendingReport.Factory> pendingReportFactoryProvider;
	private Provider reportRequestItemProvider;
	private MembersInjector<ReportRequest.Factory> reportRequestFactoryMembersInjector;
	private Provider<ReportRequest.Factory> reportRequestFactoryProvider;
	private MembersInjector<ReportHttpRequest.Factory> reportHttpRequestFactoryMembersInjector;
	private Provider<ReportHttpRequest.Factory> reportHttpRequestFactoryProvider;
	private MembersInjector<ReportResponseHandler> reportResponseHandlerMembersInjector;
	private Provider<ReportResponseHandler> reportResponseHandlerProvider;
	private MembersInjector<ReportRequestTask> reportRequestTaskMembersInjector;
	private Provider<ReportRequestTask> reportRequestTaskProvider;
	private MembersInjector<ReportRetryHttpRequest.Factory> reportRetryHttpRequestFactoryMembersInjector;
	private Provider<ReportRetryHttpRequest.Factory> reportRetryHttpRequestFactoryProvider;
	private MembersInjector<ReportRetryRequestTask> reportRetryRequestTaskMembersInjector;
	private Provider<ReportRetryRequestTask> reportRetryRequestTaskProvider;
	private MembersInjector<AdRequestManager> adRequestManagerMembersInjector;
	/**
	 * Starts as a placeholder so that the ad loader and the config callback can refer to it. It is
	 * replaced by the real cached provider only inside initializeAdRequests, after every request
	 * task it needs has been built.
	 */
	private Provider<AdRequestManager> adRequestManagerProvider;
	private MembersInjector<GlobalAdConfig> globalAdConfigMembersInjector;
	private Provider<GlobalAdConfig> globalAdConfigProvider;
	private MembersInjector sessionTimerMembersInjector;
	private Provider sessionTimerProvider;
	private MembersInjector<SessionPreferences> sessionPreferencesMembersInjector;
	private Provider<SessionPreferences> sessionPreferencesProvider;
	private MembersInjector<AdStore.Finder> adStoreFinderMembersInjector;
	private Provider<AdStore.Finder> adStoreFinderProvider;
	private MembersInjector<ReportEvents.Cleaner> reportEventsCleanerMembersInjector;
	private Provider<ReportEvents.Cleaner> reportEventsCleanerProvider;
	private MembersInjector<ReportBatchHttpRequest.Factory> reportBatchHttpRequestFactoryMembersInjector;
	private Provider<ReportBatchHttpRequest.Factory> reportBatchHttpRequestFactoryProvider;
	private MembersInjector<HttpTransactionManager> httpTransactionManagerMembersInjector;
	private Provider<HttpTransactionManager> httpTransactionManagerProvider;
	private MembersInjector<DeviceHeaders.Factory> deviceHeadersFactoryMembersInjector;
	private Provider<DeviceHeaders.Factory> deviceHeadersFactoryProvider;
	private Provider<RetryBackoff> retryBackoffProvider;
	private MembersInjector<RequestScheduler> requestSchedulerMembersInjector;
	private Provider<RequestScheduler> requestSchedulerProvider;
	private MembersInjector<AdPrefetcher> adPrefetcherMembersInjector;
	private Provider<AdPrefetcher> adPrefetcherProvider;
	private MembersInjector<IgnoredResponseHandler> ignoredResponseHandlerMembersInjector;
	private Provider<IgnoredResponseHandler> ignoredResponseHandlerProvider;
	private MembersInjector<PlacementResponseHandler> placementResponseHandlerMembersInjector;
	private Provider<PlacementResponseHandler> placementResponseHandlerProvider;
	private MembersInjector<SessionStartTask.Factory> sessionStartTaskFactoryMembersInjector;
	private Provider<SessionStartTask.Factory> sessionStartTaskFactoryProvider;
	private MembersInjector<StreamingAdResponse.Factory> streamingAdResponseFactoryMembersInjector;
	private Provider<StreamingAdResponse.Factory> streamingAdResponseFactoryProvider;
	private Provider<TemplateSettings.Factory> templateSettingsFactoryProvider;
	private Provider<VideoSettings.Factory> videoSettingsFactoryProvider;
	private Provider<PlacementSettings> placementSettingsProvider;
	private MembersInjector placementSettingsListMembersInjector;
	private Provider placementSettingsListProvider;
	private MembersInjector<LocalAdResponse.Factory> localAdResponseFactoryMembersInjector;
	private Provider<LocalAdResponse.Factory> localAdResponseFactoryProvider;
	private MembersInjector<AdResponseParser.Selector> adResponseParserSelectorMembersInjector;
	private Provider<AdResponseParser.Selector> adResponseParserSelectorProvider;
	private Provider<AdResponseParser.Factory> adResponseParserFactoryProvider;
	private MembersInjector<DatabaseCleaner> databaseCleanerMembersInjector;
	private Provider<DatabaseCleaner> databaseCleanerProvider;
	private MembersInjector<BackgroundTaskHandler> backgroundTaskHandlerMembersInjector;
	private Provider<BackgroundTaskHandler> backgroundTaskHandlerProvider;
	private MembersInjector<AdManager> adManagerMembersInjector;
	/**
	 * The ad manager is built almost last because its injector takes more providers than any other
	 * here. Its placeholder is already handed to the two event listeners, the app state event and
	 * the initialization listener before the real provider exists.
	 */
	private Provider<AdManager> adManagerProvider;
	private MembersInjector<AppStateEvent> appStateEventMembersInjector;
	private Provider<AppStateEvent> appStateEventProvider;
	private MembersInjector<AppStateEvent.Factory> appStateEventFactoryMembersInjector;
	private Provider<AppStateEvent.Factory> appStateEventFactoryProvider;
	private MembersInjector<SdkPreferences> sdkPreferencesMembersInjector;
	private Provider<SdkPreferences> sdkPreferencesProvider;
	private MembersInjector<ErrorLog> errorLogMembersInjector;
	/**
	 * ErrorLog and its factory form a cycle like most entity and factory pairs here; the factory's
	 * placeholder is passed to a large share of the injectors in this class long before the real
	 * provider is set.
	 */
	private Provider<ErrorLog> errorLogProvider;
	private MembersInjector<ErrorLog.Factory> errorLogFactoryMembersInjector;
	private Provider<ErrorLog.Factory> errorLogFactoryProvider;
	private MembersInjector<SessionManager> sessionManagerMembersInjector;
	/**
	 * The session manager is one of the earliest placeholders, because device id fetching already
	 * needs it, and one of the last real providers, created late in initializeAdRequests. Any
	 * injector built in between is bound to the placeholder, which forwards get() to the real
	 * provider once it is set.
	 */
	private Provider<SessionManager> sessionManagerProvider;
	private MembersInjector<DatabaseHelper> databaseHelperMembersInjector;
	/**
	 * The database helper placeholder reaches every entity and entity factory below; its real
	 * provider needs the real session manager, so it can only be closed after that one.
	 */
	private Provider<DatabaseHelper> databaseHelperProvider;
	private MembersInjector<DatabaseMigrator> databaseMigratorMembersInjector;
	private Provider<DatabaseMigrator> databaseMigratorProvider;
	private MembersInjector<AppEventReceiver> appEventReceiverMembersInjector;
	private Provider<AppEventReceiver> appEventReceiverProvider;
	private MembersInjector<SdkConfig> sdkConfigMembersInjector;
	/**
	 * SdkConfig's placeholder is read by storage files, the ad loader, report requests, the ad
	 * request manager and the background task handler. Its real provider is the final placeholder
	 * closed inside initializeAdRequests.
	 */
	private Provider<SdkConfig> sdkConfigProvider;
	/**
	 * Built from a factory with no injector, so the download manager has no dependencies in this
	 * graph; it is cached and shared by the video and web ad controllers.
	 */
	private Provider<AdDownloadManager> adDownloadManagerProvider;
	private MembersInjector<VideoAdController.EventListener> videoAdControllerEventListenerMembersInjector;
	private Provider<VideoAdController.EventListener> videoAdControllerEventListenerProvider;
	private MembersInjector<VideoAdController.EventListener.Factory> videoAdControllerEventListenerFactoryMembersInjector;
	private Provider<VideoAdController.EventListener.Factory> videoAdControllerEventListenerFactoryProvider;
	private MembersInjector<UnfilledHttpRequest.Factory> unfilledHttpRequestFactoryMembersInjector;
	private Provider<UnfilledHttpRequest.Factory> unfilledHttpRequestFactoryProvider;
	private MembersInjector<UnfilledResponseHandler> unfilledResponseHandlerMembersInjector;
	private Provider<UnfilledResponseHandler> unfilledResponseHandlerProvider;
	private MembersInjector<UnfilledRequestTask> unfilledRequestTaskMembersInjector;
	private Provider<UnfilledRequestTask> unfilledRequestTaskProvider;
	private MembersInjector<UnfilledReporter> unfilledReporterMembersInjector;
	private Provider<UnfilledReporter> unfilledReporterProvider;
	private MembersInjector<UnfilledAdHandler> unfilledAdHandlerMembersInjector;
	private Provider<UnfilledAdHandler> unfilledAdHandlerProvider;
	private MembersInjector<UnfilledAdHandler.Factory> unfilledAdHandlerFactoryMembersInjector;
	private Provider<UnfilledAdHandler.Factory> unfilledAdHandlerFactoryProvider;
	/**
	 * A cached layout factory with no dependencies, shared by the video, end card and web ad
	 * fragment injectors.
	 */
	private Provider<LayoutFactory> layoutFactoryProvider;
	private MembersInjector<ScreenUtils> screenUtilsMembersInjector;
	private Provider<ScreenUtils> screenUtilsProvider;
	private MembersInjector<ImageLoader> imageLoaderMembersInjector;
	private Provider<ImageLoader> imageLoaderProvider;
	private MembersInjector<AssetLoader> assetLoaderMembersInjector;
	private Provider<AssetLoader> assetLoaderProvider;
	private MembersInjector<CtaButton.Factory> ctaButtonFactoryMembersInjector;
	private Provider<CtaButton.Factory> ctaButtonFactoryProvider;
	private MembersInjector<CountdownView.Factory> countdownViewFactoryMembersInjector;
	private Provider<CountdownView.Factory> countdownViewFactoryProvider;
	private MembersInjector<MuteButton.Factory> muteButtonFactoryMembersInjector;
	private Provider<MuteButton.Factory> muteButtonFactoryProvider;
	private MembersInjector<VolumeChangeHandler.Factory> volumeChangeHandlerFactoryMembersInjector;
	private Provider<VolumeChangeHandler.Factory> volumeChangeHandlerFactoryProvider;
	private MembersInjector<VolumeObserver> volumeObserverMembersInjector;
	private Provider<VolumeObserver> volumeObserverProvider;
	private MembersInjector videoEventsMembersInjector;
	private Provider videoEventsProvider;
	private MembersInjector videoEventsFactoryMembersInjector;
	private Provider videoEventsFactoryProvider;
	private MembersInjector<VideoAdFragment> videoAdFragmentMembersInjector;
	private Provider<VideoAdFragment> videoAdFragmentProvider;
	private MembersInjector<VideoAdFragment.Factory> videoAdFragmentFactoryMembersInjector;
	private Provider<VideoAdFragment.Factory> videoAdFragmentFactoryProvider;
	private MembersInjector<Timing.Calculator> timingCalculatorMembersInjector;
	private Provider<Timing.Calculator> timingCalculatorProvider;
	/**
	 * The JavaScript bridge is cached and injected with nothing; the ad web view client is its
	 * only consumer here.
	 */
	private Provider<JavascriptBridge> javascriptBridgeProvider;
	private MembersInjector<AdWebViewClient> adWebViewClientMembersInjector;
	private Provider<AdWebViewClient> adWebViewClientProvider;
	private MembersInjector<AdWebChromeClient> adWebChromeClientMembersInjector;
	private Provider<AdWebChromeClient> adWebChromeClientProvider;
	private MembersInjector adWebViewFactoryMembersInjector;
	private Provider adWebViewFactoryProvider;
	private MembersInjector<EndCardFragment> endCardFragmentMembersInjector;
	private Provider<EndCardFragment> endCardFragmentProvider;
	private MembersInjector<EndCardFragment.Factory> endCardFragmentFactoryMembersInjector;
	private Provider<EndCardFragment.Factory> endCardFragmentFactoryProvider;
	private MembersInjector<VideoAdController> videoAdControllerMembersInjector;
	private Provider<VideoAdController> videoAdControllerProvider;
	private MembersInjector<StreamingAdHandler> streamingAdHandlerMembersInjector;
	private Provider<StreamingAdHandler> streamingAdHandlerProvider;
	private MembersInjector<StreamingAdHandler.Factory> streamingAdHandlerFactoryMembersInjector;
	private Provider<StreamingAdHandler.Factory> streamingAdHandlerFactoryProvider;
	private MembersInjector<WebAdController.EventListener> webAdControllerEventListenerMembersInjector;
	private Provider<WebAdController.EventListener> webAdControllerEventListenerProvider;
	private MembersInjector<WebAdController.EventListener.Factory> webAdControllerEventListenerFactoryMembersInjector;
	private Provider<WebAdController.EventListener.Factory> webAdControllerEventListenerFactoryProvider;
	private Provider<WebAdSettings> webAdSettingsProvider;
	private MembersInjector<WebAdLayout> webAdLayoutMembersInjector;
	private Provider<WebAdLayout> webAdLayoutProvider;
	private MembersInjector<WebAdLayout.Factory> webAdLayoutFactoryMembersInjector;
	private Provider<WebAdLayout.Factory> webAdLayoutFactoryProvider;
	private MembersInjector<WebAdBridge> webAdBridgeMembersInjector;
	private Provider<WebAdBridge> webAdBridgeProvider;
	private Provider<WebAdCommand.Factory> webAdCommandFactoryProvider;
	private MembersInjector<WebAdEvents> webAdEventsMembersInjector;
	private Provider<WebAdEvents> webAdEventsProvider;
	private MembersInjector<WebAdEvents.Factory> webAdEventsFactoryMembersInjector;
	private Provider<WebAdEvents.Factory> webAdEventsFactoryProvider;
	private Provider<WebAdClient> webAdClientProvider;
	private MembersInjector<WebAdView.Factory> webAdViewFactoryMembersInjector;
	private Provider<WebAdView.Factory> webAdViewFactoryProvider;
	private MembersInjector<WebAdFragment.EventListener> webAdFragmentEventListenerMembersInjector;
	private Provider<WebAdFragment.EventListener> webAdFragmentEventListenerProvider;
	private MembersInjector<WebAdFragment.EventListener.Factory> webAdFragmentEventListenerFactoryMembersInjector;
	private Provider<WebAdFragment.EventListener.Factory> webAdFragmentEventListenerFactoryProvider;
	private MembersInjector<WebAdCloseButton.Factory> webAdCloseButtonFactoryMembersInjector;
	private Provider<WebAdCloseButton.Factory> webAdCloseButtonFactoryProvider;
	private MembersInjector<WebAdFragment> webAdFragmentMembersInjector;
	private Provider<WebAdFragment> webAdFragmentProvider;
	private MembersInjector<WebAdFragment.Factory> webAdFragmentFactoryMembersInjector;
	private Provider<WebAdFragment.Factory> webAdFragmentFactoryProvider;
	private MembersInjector<WebAdController> webAdControllerMembersInjector;
	private Provider<WebAdController> webAdControllerProvider;
	private MembersInjector<AdControllerSelector.Factory> adControllerSelectorFactoryMembersInjector;
	private Provider<AdControllerSelector.Factory> adControllerSelectorFactoryProvider;
	/**
	 * Activities are instantiated by Android, not by this graph, so the full-screen activity has
	 * an injector but no provider; it is filled only through inject.
	 */
	private MembersInjector<FullScreenAdActivity> fullScreenAdActivityMembersInjector;
	/**
	 * Assigned inside initializeAdDisplay yet read later by the constructor for the app install
	 * request factory, so that method has to run before those constructor lines.
	 */
	private Provider<String> reportEndpointProvider;
	private MembersInjector<TrackingRequest> trackingRequestMembersInjector;
	private Provider<TrackingRequest> trackingRequestProvider;
	private MembersInjector<TrackingRequest.Factory> trackingRequestFactoryMembersInjector;
	private Provider<TrackingRequest.Factory> trackingRequestFactoryProvider;
	/**
	 * Tracking and app install HTTP requests are not cached here, unlike the config HTTP request,
	 * so the component adds no sharing to them.
	 */
	private Provider<TrackingHttpRequest> trackingHttpRequestProvider;
	private MembersInjector<TrackingHttpRequest.Factory> trackingHttpRequestFactoryMembersInjector;
	private Provider<TrackingHttpRequest.Factory> trackingHttpRequestFactoryProvider;
	private MembersInjector<TrackingResponseHandler> trackingResponseHandlerMembersInjector;
	private Provider<TrackingResponseHandler> trackingResponseHandlerProvider;
	private MembersInjector<TrackingResponseHandler.Factory> trackingResponseHandlerFactoryMembersInjector;
	private Provider<TrackingResponseHandler.Factory> trackingResponseHandlerFactoryProvider;
	private MembersInjector<TrackingRequestTask> trackingRequestTaskMembersInjector;
	private Provider<TrackingRequestTask> trackingRequestTaskProvider;
	/**
	 * Injected with nothing at all; its factory adds the device and report endpoint.
	 */
	private Provider<AppInstallHttpRequest> appInstallHttpRequestProvider;
	private MembersInjector<AppInstallHttpRequest.Factory> appInstallHttpRequestFactoryMembersInjector;
	private Provider<AppInstallHttpRequest.Factory> appInstallHttpRequestFactoryProvider;
	private MembersInjector<AppInstallResponseHandler> appInstallResponseHandlerMembersInjector;
	private Provider<AppInstallResponseHandler> appInstallResponseHandlerProvider;
	private MembersInjector<AppInstallRequestTask> appInstallRequestTaskMembersInjector;
	private Provider<AppInstallRequestTask> appInstallRequestTaskProvider;
	private MembersInjector<InitialReporter> initialReporterMembersInjector;
	private Provider<InitialReporter> initialReporterProvider;
	private MembersInjector<InitialConfigHandler> initialConfigHandlerMembersInjector;
	private Provider<InitialConfigHandler> initialConfigHandlerProvider;
	private MembersInjector initialConfigUpdatedEventListenerMembersInjector;
	private Provider initialConfigUpdatedEventListenerProvider;
	/**
	 * InstalledApp is injected with nothing and not cached; the installed-app factory holds this
	 * provider together with device, UUID generator and context.
	 */
	private Provider<InstalledApp> installedAppProvider;
	private MembersInjector<InstalledApp.Factory> installedAppFactoryMembersInjector;
	private Provider<InstalledApp.Factory> installedAppFactoryProvider;
	private MembersInjector<InstalledAppsReporter> installedAppsReporterMembersInjector;
	private Provider<InstalledAppsReporter> installedAppsReporterProvider;
	private MembersInjector globalEventListenerMembersInjector;
	private Provider globalEventListenerProvider;
	private MembersInjector<InitializationEventListener> initializationEventListenerMembersInjector;
	private Provider<InitializationEventListener> initializationEventListenerProvider;
	private MembersInjector<AdLauncher.Factory> adLauncherFactoryMembersInjector;
	private Provider<AdLauncher.Factory> adLauncherFactoryProvider;
	/**
	 * The publisher base object's injector is the final thing the constructor builds, because it
	 * takes providers that come from all three construction steps, including global ad config and
	 * session preferences, which only exist after initializeAdRequests.
	 */
	private MembersInjector<VunglePubBase> vunglePubBaseMembersInjector;

	/**
	 * Fills every field in one pass with no lazy setup, so any change must keep each assignment
	 * after the assignments it reads. The builder's module fields are read here and in
	 * initializeAdDisplay. Because this code calls get() on no provider, the placeholders may
	 * safely remain empty until their real providers appear further down.
	 */
	private PublisherComponent(Builder builder) {
		// This assertion only runs when assertions are enabled; otherwise a null builder surfaces
		// as a NullPointerException on the first builder.sdkModule read, three lines down.
		assert builder != null;
		// DoubleCheck calls the underlying factory on the first get() only and returns that cached
		// bus on every later call, from any thread. The UUID generator and view utils below follow
		// the same rule.
		eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
		viewUtilsProvider = DoubleCheck.provider(ViewUtils_Factory.create());
		// Context, window manager, shared preferences, wifi, connectivity and telephony managers
		// are all left unwrapped, so each get() goes back to the module; the audio manager is the
		// exception and is cached.
		contextProvider = SdkModule_ProvideContextFactory.create(builder.sdkModule);
		uuidGeneratorProvider = DoubleCheck.provider(UuidGenerator_Factory.create());
		// App id and SDK version are derived from the context by the module and not cached here;
		// only the SdkInfo that receives them is cached.
		appIdProvider = SdkModule_ProvideAppIdFactory.create(builder.sdkModule, contextProvider);
		sdkVersionProvider = SdkModule_ProvideSdkVersionFactory.create(builder.sdkModule, contextProvider);
		sdkInfoMembersInjector = SdkInfo_MembersInjector.create(appIdProvider, sdkVersionProvider);
		sdkInfoProvider = DoubleCheck.provider(SdkInfo_Factory.create(sdkInfoMembersInjector));
		wrapperFrameworkProvider = SdkModule_ProvideWrapperFrameworkFactory.create(builder.sdkModule);
		// DeviceInfo is derived from the context and the unwrapped wrapper framework provider;
		// only the resulting DeviceInfo is cached, and it later goes to the request factories, the
		// database helper and the database migrator.
		deviceInfoProvider = DoubleCheck.provider(SdkModule_ProvideDeviceInfoFactory.create(builder.sdkModule, contextProvider, wrapperFrameworkProvider));
		// The audio manager and AudioHelper are both cached, so the mute button factory, volume
		// observer, video fragment and full-screen activity all share one helper.
		audioManagerProvider = DoubleCheck.provider(SdkModule_ProvideAudioManagerFactory.create(builder.sdkModule, contextProvider));
		audioHelperMembersInjector = AudioHelper_MembersInjector.create(audioManagerProvider);
		audioHelperProvider = DoubleCheck.provider(AudioHelper_Factory.create(audioHelperMembersInjector));
		windowManagerProvider = SdkModule_ProvideWindowManagerFactory.create(builder.sdkModule, contextProvider);
		sharedPreferencesProvider = SdkModule_ProvideSharedPreferencesFactory.create(builder.sdkModule, contextProvider);
		// The wifi manager is one of two providers supplied by the device id module, the other
		// being the strategy a few lines down; it is not cached.
		wifiManagerProvider = DeviceIdModule_ProvideWifiManagerFactory.create(builder.deviceIdModule, contextProvider);
		// The session manager's real provider needs the error log factory, which needs the
		// database helper and preferences, so it can only be built inside initializeAdRequests.
		// The placeholder lets the device id fetcher refer to it now.
		sessionManagerProvider = new DelegateFactory();
		// The fetcher's injector receives the placeholder itself, not the real session manager.
		// That only works because nothing calls get() on it before initializeAdRequests sets the
		// delegate; an earlier get() would throw IllegalStateException.
		deviceIdFetcherMembersInjector = DeviceIdFetcher_MembersInjector.create(contextProvider, eventBusProvider, sessionManagerProvider, wifiManagerProvider);
		deviceIdFetcherProvider = DoubleCheck.provider(DeviceIdFetcher_Factory.create(deviceIdFetcherMembersInjector));
		// Chain: the module turns the cached fetcher into a cached strategy, and AndroidDevice's
		// injector takes that strategy together with the audio helper, window manager, context,
		// event bus, shared preferences and app id.
		deviceIdStrategyProvider = DoubleCheck.provider(DeviceIdModule_ProvideDeviceIdStrategyFactory.create(builder.deviceIdModule, deviceIdFetcherProvider));
		androidDeviceMembersInjector = AndroidDevice_MembersInjector.create(audioHelperProvider, windowManagerProvider, contextProvider, eventBusProvider, sharedPreferencesProvider, deviceIdStrategyProvider, appIdProvider);
		androidDeviceProvider = DoubleCheck.provider(AndroidDevice_Factory.create(androidDeviceMembersInjector));
		deviceProvider = DoubleCheck.provider(SdkModule_ProvideDeviceFactory.create(builder.sdkModule, androidDeviceProvider));
		activityClassProvider = SdkModule_ProvideActivityClassFactory.create(builder.sdkModule);
		serviceClassProvider = SdkModule_ProvideServiceClassFactory.create(builder.sdkModule);
		connectivityManagerProvider = SdkModule_ProvideConnectivityManagerFactory.create(builder.sdkModule, contextProvider);
		// Network receiver, network info and network status form a loop: the receiver needs
		// status, status comes from network info, and network info needs the receiver. This
		// placeholder breaks the loop at status.
		networkStatusProvider = new DelegateFactory();
		networkReceiverMembersInjector = NetworkReceiver_MembersInjector.create(contextProvider, networkStatusProvider, eventBusProvider, connectivityManagerProvider);
		networkReceiverProvider = DoubleCheck.provider(NetworkReceiver_Factory.create(networkReceiverMembersInjector));
		telephonyManagerProvider = SdkModule_ProvideTelephonyManagerFactory.create(builder.sdkModule, contextProvider);
		// Network info's injector gets the already cached receiver, so the only open link in the
		// loop is the status placeholder held by the receiver's injector.
		networkInfoMembersInjector = NetworkInfo_MembersInjector.create(connectivityManagerProvider, networkReceiverProvider, telephonyManagerProvider);
		networkInfoProvider = DoubleCheck.provider(NetworkInfo_Factory.create(networkInfoMembersInjector));
		// The placeholder reference has to be captured before the field is overwritten on the next
		// line. With the two lines swapped, the cast would see the DoubleCheck provider and fail
		// with ClassCastException, and the receiver's injector would keep an empty placeholder.
		// Every later close below follows this same capture, replace, set order.
		DelegateFactory networkStatusDelegate = (DelegateFactory) networkStatusProvider;
		networkStatusProvider = DoubleCheck.provider(SdkModule_ProvideNetworkStatusFactory.create(builder.sdkModule, networkInfoProvider));
		// Setting the delegate completes the loop: a get() on the receiver's copy now forwards to
		// the cached status. DelegateFactory accepts one delegate only, so setting it a second
		// time, or to null, throws.
		networkStatusDelegate.setDelegatedProvider(networkStatusProvider);
		// Both placeholders stay open until initializeAdRequests, where the ad manager and the
		// error log factory are finally built. The two event listeners below, and many later
		// injectors, are bound to the placeholder objects themselves.
		adManagerProvider = new DelegateFactory();
		errorLogFactoryProvider = new DelegateFactory();
		adEventListenerMembersInjector = AdEventListener_MembersInjector.create(eventBusProvider, adManagerProvider, errorLogFactoryProvider);
		adEventListenerProvider = DoubleCheck.provider(AdEventListener_Factory.create(adEventListenerMembersInjector));
		sdkEventListenerMembersInjector = SdkEventListener_MembersInjector.create(eventBusProvider, adManagerProvider);
		sdkEventListenerProvider = DoubleCheck.provider(SdkEventListener_Factory.create(sdkEventListenerMembersInjector));
		// The database helper and Ad.Factory placeholders open here. The Ad entity and its factory
		// refer to each other, and nearly every stored entity built below refers to the database
		// helper.
		databaseHelperProvider = new DelegateFactory();
		adFactoryProvider = new DelegateFactory();
		adMembersInjector = Ad_MembersInjector.create(databaseHelperProvider, eventBusProvider, adFactoryProvider);
		// Ad is not wrapped in DoubleCheck, so this component caches no Ad objects; Ad.Factory
		// receives this provider to produce them.
		adProvider = Ad_Factory.create(adMembersInjector);
		jsonHelperFactoryMembersInjector = JsonHelper_Factory_MembersInjector.create(errorLogFactoryProvider);
		// One cached JSON helper factory, used by the entity factories for plays, local ads,
		// reports, files and reported ads and by the response factories; it starts out holding the
		// error log factory placeholder.
		jsonHelperFactoryProvider = DoubleCheck.provider(JsonHelper_Factory_Factory.create(jsonHelperFactoryMembersInjector));
		// AdPlay and AdPlay.Factory refer to each other: each play's injector takes the factory,
		// and the factory's injector takes the play provider. The placeholder is opened before the
		// play and closed three lines after the factory's injector.
		adPlayFactoryProvider = new DelegateFactory();
		adPlayMembersInjector = AdPlay_MembersInjector.create(databaseHelperProvider, adFactoryProvider, adPlayFactoryProvider);
		adPlayProvider = AdPlay_Factory.create(adPlayMembersInjector);
		adPlayFactoryMembersInjector = AdPlay_Factory_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, adPlayProvider);
		DelegateFactory adPlayFactoryDelegate = (DelegateFactory) adPlayFactoryProvider;
		adPlayFactoryProvider = DoubleCheck.provider(AdPlay_Factory_Factory.create(adPlayFactoryMembersInjector));
		adPlayFactoryDelegate.setDelegatedProvider(adPlayFactoryProvider);
		// This is a nested cycle: the group factory's placeholder opens first, the play event
		// cycle opens and closes entirely inside it, and only then is the group factory closed.
		// Closing the inner one first hands the group factory's injector the real event factory.
		playEventGroupFactoryProvider = new DelegateFactory();
		playEventGroupMembersInjector = PlayEventGroup_MembersInjector.create(playEventGroupFactoryProvider);
		playEventGroupProvider = PlayEventGroup_Factory.create(playEventGroupMembersInjector);
		playEventFactoryProvider = new DelegateFactory();
		playEventMembersInjector = PlayEvent_MembersInjector.create(databaseHelperProvider, playEventFactoryProvider);
		playEventProvider = PlayEvent_Factory.create(playEventMembersInjector);
		playEventFactoryMembersInjector = PlayEvent_Factory_MembersInjector.create(databaseHelperProvider, playEventProvider);
		DelegateFactory playEventFactoryDelegate = (DelegateFactory) playEventFactoryProvider;
		playEventFactoryProvider = DoubleCheck.provider(PlayEvent_Factory_Factory.create(playEventFactoryMembersInjector));
		playEventFactoryDelegate.setDelegatedProvider(playEventFactoryProvider);
		// The event factory is already real here, while the group entity's injector created above
		// still holds the group factory placeholder until the next three lines close it.
		playEventGroupFactoryMembersInjector = PlayEventGroup_Factory_MembersInjector.create(playEventGroupProvider, playEventFactoryProvider);
		DelegateFactory playEventGroupFactoryDelegate = (DelegateFactory) playEventGroupFactoryProvider;
		playEventGroupFactoryProvider = DoubleCheck.provider(PlayEventGroup_Factory_Factory.create(playEventGroupFactoryMembersInjector));
		playEventGroupFactoryDelegate.setDelegatedProvider(playEventGroupFactoryProvider);
		// Ad.Factory's injector receives the real play and event group factories closed above but
		// still the database helper placeholder. Closing the Ad.Factory placeholder next gives the
		// Ad injector built earlier its working factory.
		adFactoryMembersInjector = Ad_Factory_MembersInjector.create(databaseHelperProvider, eventBusProvider, uuidGeneratorProvider, adProvider, adPlayFactoryProvider, playEventGroupFactoryProvider);
		DelegateFactory adFactoryDelegate = (DelegateFactory) adFactoryProvider;
		adFactoryProvider = DoubleCheck.provider(Ad_Factory_Factory.create(adFactoryMembersInjector));
		adFactoryDelegate.setDelegatedProvider(adFactoryProvider);
		// AdCleaner is not cached, and only the ad manager's injector receives it.
		adCleanerMembersInjector = AdCleaner_MembersInjector.create(eventBusProvider, adFactoryProvider);
		adCleanerProvider = AdCleaner_Factory.create(adCleanerMembersInjector);
		// The HTTP stack: client, request factory, response factory and transaction are each
		// cached, so one transaction object serves every gateway built from it.
		httpClientProvider = DoubleCheck.provider(HttpClient_Factory.create());
		// Response reader and retry handler factories are created inline and neither stored nor
		// wrapped in DoubleCheck, so nothing else here can reach them and this component caches
		// neither.
		httpRequestFactoryMembersInjector = HttpRequest_Factory_MembersInjector.create(ResponseReader_Factory.create());
		httpRequestFactoryProvider = DoubleCheck.provider(HttpRequest_Factory_Factory.create(httpRequestFactoryMembersInjector));
		httpResponseFactoryMembersInjector = HttpResponse_Factory_MembersInjector.create(RetryHandler_Factory.create());
		httpResponseFactoryProvider = DoubleCheck.provider(HttpResponse_Factory_Factory.create(httpResponseFactoryMembersInjector));
		httpTransactionMembersInjector = HttpTransaction_MembersInjector.create(httpClientProvider, httpRequestFactoryProvider, httpResponseFactoryProvider);
		httpTransactionProvider = DoubleCheck.provider(HttpTransaction_Factory.create(httpTransactionMembersInjector));
		httpGatewayMembersInjector = HttpGateway_MembersInjector.create(httpTransactionProvider);
		// Gateways are not cached, but every gateway shares the one cached transaction. The ad,
		// config, ad status, session, session end, report, report retry, unfilled, tracking and
		// app install request tasks all receive this same gateway provider.
		httpGatewayProvider = HttpGateway_Factory.create(httpGatewayMembersInjector);
		externalStorageLocationMembersInjector = ExternalStorageLocation_MembersInjector.create(contextProvider);
		externalStorageLocationProvider = ExternalStorageLocation_Factory.create(externalStorageLocationMembersInjector);
		// The storage location comes from the module, which is given the external location
		// provider; neither is cached. The file cache manager and the CacheManager derived from it
		// are both cached.
		storageLocationProvider = SdkModule_ProvideStorageLocationFactory.create(builder.sdkModule, externalStorageLocationProvider);
		fileCacheManagerMembersInjector = FileCacheManager_MembersInjector.create(storageLocationProvider);
		fileCacheManagerProvider = DoubleCheck.provider(FileCacheManager_Factory.create(fileCacheManagerMembersInjector));
		cacheManagerProvider = DoubleCheck.provider(SdkModule_ProvideCacheManagerFactory.create(builder.sdkModule, fileCacheManagerProvider));
		// The first of two reads of the endpoint module; the report endpoint is read later in
		// initializeAdDisplay through the same builder.
		apiEndpointProvider = EndpointModule_ProvideApiEndpointFactory.create(builder.endpointModule);
		wrapperFrameworkVersionProvider = SdkModule_ProvideWrapperFrameworkVersionFactory.create(builder.sdkModule);
		// The cached Demographic object goes to DemographicInfo and to the publisher base object,
		// so values set through one are visible to the other.
		demographicProvider = DoubleCheck.provider(Demographic_Factory.create());
		storageInfoMembersInjector = StorageInfo_MembersInjector.create(cacheManagerProvider);
		storageInfoProvider = DoubleCheck.provider(StorageInfo_Factory.create(storageInfoMembersInjector));
		demographicInfoMembersInjector = DemographicInfo_MembersInjector.create(contextProvider, demographicProvider, storageInfoProvider);
		demographicInfoProvider = DoubleCheck.provider(DemographicInfo_Factory.create(demographicInfoMembersInjector));
		adConfigProvider = DoubleCheck.provider(AdConfig_Factory.create());
		deviceStatusInfoMembersInjector = DeviceStatusInfo_MembersInjector.create(deviceProvider);
		deviceStatusInfoProvider = DoubleCheck.provider(DeviceStatusInfo_Factory.create(deviceStatusInfoMembersInjector));
		// Request device info is cached and gathers context, ad config, device, device status,
		// network status and device info; the network status here is already the real provider,
		// because its loop was closed above.
		requestDeviceInfoMembersInjector = RequestDeviceInfo_MembersInjector.create(contextProvider, adConfigProvider, deviceProvider, deviceStatusInfoProvider, networkStatusProvider, deviceInfoProvider);
		requestDeviceInfoProvider = DoubleCheck.provider(RequestDeviceInfo_Factory.create(requestDeviceInfoMembersInjector));
		// MembersInjectors.noOp() injects nothing, so user info and the request item types below
		// have no injected members; only their containers receive them.
		userInfoProvider = DoubleCheck.provider(UserInfo_Factory.create(MembersInjectors.noOp()));
		localAdRequestItemProvider = DoubleCheck.provider(LocalAdRequestItem_Factory.create(MembersInjectors.noOp()));
		localAdRequestDetailsMembersInjector = LocalAdRequestDetails_MembersInjector.create(localAdRequestItemProvider);
		localAdRequestDetailsProvider = DoubleCheck.provider(LocalAdRequestDetails_Factory.create(localAdRequestDetailsMembersInjector));
		// The SdkPreferences placeholder opens before the five ad request factories that read it
		// and is closed in initializeAdRequests, after the ad manager and app state events exist.
		sdkPreferencesProvider = new DelegateFactory();
		// The local, base, streaming, prefetch and play request factories all take the same six
		// providers in the same order: demographic info, device, SDK preferences, request device
		// info, device info, user info. They differ only in the details provider added at the end.
		localAdRequestFactoryMembersInjector = LocalAdRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, userInfoProvider, localAdRequestDetailsProvider);
		localAdRequestFactoryProvider = DoubleCheck.provider(LocalAdRequest_Factory_Factory.create(localAdRequestFactoryMembersInjector));
		// Each HTTP request factory here, and the config, ad status, session, session end, report,
		// report retry and batch ones later, takes the same six providers, device, cache manager,
		// device info, API endpoint, wrapper framework and wrapper version, plus its own request
		// factory.
		localAdHttpRequestFactoryMembersInjector = LocalAdHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, localAdRequestFactoryProvider);
		localAdHttpRequestFactoryProvider = DoubleCheck.provider(LocalAdHttpRequest_Factory_Factory.create(localAdHttpRequestFactoryMembersInjector));
		streamingAdRequestItemProvider = DoubleCheck.provider(StreamingAdRequestItem_Factory.create(MembersInjectors.noOp()));
		streamingAdRequestDetailsMembersInjector = StreamingAdRequestDetails_MembersInjector.create(streamingAdRequestItemProvider);
		streamingAdRequestDetailsProvider = DoubleCheck.provider(StreamingAdRequestDetails_Factory.create(streamingAdRequestDetailsMembersInjector));
		// The base request factory is cached and shared by the streaming request factory and the
		// ad status HTTP request factory.
		baseAdRequestFactoryMembersInjector = BaseAdRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, userInfoProvider);
		baseAdRequestFactoryProvider = DoubleCheck.provider(BaseAdRequest_Factory_Factory.create(baseAdRequestFactoryMembersInjector));
		streamingAdRequestFactoryMembersInjector = StreamingAdRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, userInfoProvider, streamingAdRequestDetailsProvider, baseAdRequestFactoryProvider);
		streamingAdRequestFactoryProvider = DoubleCheck.provider(StreamingAdRequest_Factory_Factory.create(streamingAdRequestFactoryMembersInjector));
		streamingAdHttpRequestFactoryMembersInjector = StreamingAdHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, streamingAdRequestFactoryProvider);
		streamingAdHttpRequestFactoryProvider = DoubleCheck.provider(StreamingAdHttpRequest_Factory_Factory.create(streamingAdHttpRequestFactoryMembersInjector));
		prefetchAdRequestItemProvider = DoubleCheck.provider(PrefetchAdRequestItem_Factory.create(MembersInjectors.noOp()));
		prefetchAdRequestDetailsMembersInjector = PrefetchAdRequestDetails_MembersInjector.create(prefetchAdRequestItemProvider);
		prefetchAdRequestDetailsProvider = DoubleCheck.provider(PrefetchAdRequestDetails_Factory.create(prefetchAdRequestDetailsMembersInjector));
		prefetchAdRequestFactoryMembersInjector = PrefetchAdRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, userInfoProvider, prefetchAdRequestDetailsProvider);
		prefetchAdRequestFactoryProvider = DoubleCheck.provider(PrefetchAdRequest_Factory_Factory.create(prefetchAdRequestFactoryMembersInjector));
		prefetchAdHttpRequestFactoryMembersInjector = PrefetchAdHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, prefetchAdRequestFactoryProvider);
		prefetchAdHttpRequestFactoryProvider = DoubleCheck.provider(PrefetchAdHttpRequest_Factory_Factory.create(prefetchAdHttpRequestFactoryMembersInjector));
		playAdRequestItemProvider = DoubleCheck.provider(PlayAdRequestItem_Factory.create(MembersInjectors.noOp()));
		playAdRequestDetailsMembersInjector = PlayAdRequestDetails_MembersInjector.create(playAdRequestItemProvider);
		playAdRequestDetailsProvider = DoubleCheck.provider(PlayAdRequestDetails_Factory.create(playAdRequestDetailsMembersInjector));
		playAdRequestFactoryMembersInjector = PlayAdRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, userInfoProvider, playAdRequestDetailsProvider);
		playAdRequestFactoryProvider = DoubleCheck.provider(PlayAdRequest_Factory_Factory.create(playAdRequestFactoryMembersInjector));
		playAdHttpRequestFactoryMembersInjector = PlayAdHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, playAdRequestFactoryProvider);
		playAdHttpRequestFactoryProvider = DoubleCheck.provider(PlayAdHttpRequest_Factory_Factory.create(playAdHttpRequestFactoryMembersInjector));
		// The selector receives the local, streaming, prefetch and play HTTP request factories;
		// the ad request task uses it.
		adRequestsSelectorMembersInjector = AdRequests_Selector_MembersInjector.create(localAdHttpRequestFactoryProvider, streamingAdHttpRequestFactoryProvider, prefetchAdHttpRequestFactoryProvider, playAdHttpRequestFactoryProvider);
		adRequestsSelectorProvider = DoubleCheck.provider(AdRequests_Selector_Factory.create(adRequestsSelectorMembersInjector));
		// The response tracker is not cached and starts with the error log factory placeholder.
		// The ad, config, ad status, basic, report, tracking, unfilled, app install and ignored
		// response handlers all receive it.
		httpResponseTrackerMembersInjector = HttpResponseTracker_MembersInjector.create(errorLogFactoryProvider);
		httpResponseTrackerProvider = HttpResponseTracker_Factory.create(httpResponseTrackerMembersInjector);
		// AdAsset and its factory form a cycle broken the same way. The cached content type
		// factory is the only dependency of the asset factory that lies outside the cycle.
		adAssetFactoryProvider = new DelegateFactory();
		adAssetMembersInjector = AdAsset_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider);
		adAssetProvider = AdAsset_Factory.create(adAssetMembersInjector);
		contentTypeFactoryProvider = DoubleCheck.provider(ContentType_Factory_Factory.create());
		adAssetFactoryMembersInjector = AdAsset_Factory_MembersInjector.create(databaseHelperProvider, adAssetProvider, contentTypeFactoryProvider);
		DelegateFactory adAssetFactoryDelegate = (DelegateFactory) adAssetFactoryProvider;
		adAssetFactoryProvider = DoubleCheck.provider(AdAsset_Factory_Factory.create(adAssetFactoryMembersInjector));
		adAssetFactoryDelegate.setDelegatedProvider(adAssetFactoryProvider);
		// Campaign and its factory refer to each other through the same placeholder pattern; the
		// template, media, media report and video ad factories and the streaming ad handler all
		// receive the resulting cached factory.
		campaignFactoryProvider = new DelegateFactory();
		campaignMembersInjector = Campaign_MembersInjector.create(databaseHelperProvider, campaignFactoryProvider);
		campaignProvider = Campaign_Factory.create(campaignMembersInjector);
		campaignFactoryMembersInjector = Campaign_Factory_MembersInjector.create(databaseHelperProvider, campaignProvider);
		DelegateFactory campaignFactoryDelegate = (DelegateFactory) campaignFactoryProvider;
		campaignFactoryProvider = DoubleCheck.provider(Campaign_Factory_Factory.create(campaignFactoryMembersInjector));
		campaignFactoryDelegate.setDelegatedProvider(campaignFactoryProvider);
		// SdkConfig's placeholder opens here, long before its real provider, because storage files
		// need it and SdkConfig itself is built from the migrator, receivers and request manager
		// in initializeAdRequests.
		sdkConfigProvider = new DelegateFactory();
		// StorageFile is not cached, while its factory is; local ads, play reports, reported ads
		// and ad files receive the cached factory.
		storageFileMembersInjector = StorageFile_MembersInjector.create(deviceProvider, sdkConfigProvider);
		storageFileProvider = StorageFile_Factory.create(storageFileMembersInjector);
		storageFileFactoryMembersInjector = StorageFile_Factory_MembersInjector.create(storageFileProvider);
		storageFileFactoryProvider = DoubleCheck.provider(StorageFile_Factory_Factory.create(storageFileFactoryMembersInjector));
		placementFactoryProvider = new DelegateFactory();
		placementMembersInjector = Placement_MembersInjector.create(databaseHelperProvider, placementFactoryProvider);
		placementProvider = Placement_Factory.create(placementMembersInjector);
		placementFactoryMembersInjector = Placement_Factory_MembersInjector.create(databaseHelperProvider, placementProvider);
		DelegateFactory placementFactoryDelegate = (DelegateFactory) placementFactoryProvider;
		placementFactoryProvider = DoubleCheck.provider(Placement_Factory_Factory.create(placementFactoryMembersInjector));
		placementFactoryDelegate.setDelegatedProvider(placementFactoryProvider);
		// Schedule objects are not cached and are injected with nothing; the cached schedule
		// factory reaches local ads, ad reports and the timing calculator.
		scheduleProvider = Schedule_Factory.create(MembersInjectors.noOp());
		scheduleFactoryMembersInjector = Schedule_Factory_MembersInjector.create(scheduleProvider);
		scheduleFactoryProvider = DoubleCheck.provider(Schedule_Factory_Factory.create(scheduleFactoryMembersInjector));
		// This placeholder stays open the longest among the entity factories: local ads, ad files
		// and ad details are all wired to it before AdDetails.Factory is finally built after the
		// ad reports manager.
		adDetailsFactoryProvider = new DelegateFactory();
		// LocalAd's injector holds three placeholders at once, database helper, ad details factory
		// and its own factory; only the last is closed in this block.
		localAdFactoryProvider = new DelegateFactory();
		localAdMembersInjector = LocalAd_MembersInjector.create(databaseHelperProvider, errorLogFactoryProvider, placementFactoryProvider, storageFileProvider, adDetailsFactoryProvider, localAdFactoryProvider, scheduleFactoryProvider);
		localAdProvider = LocalAd_Factory.create(localAdMembersInjector);
		localAdFactoryMembersInjector = LocalAd_Factory_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, storageFileFactoryProvider, localAdProvider);
		DelegateFactory localAdFactoryDelegate = (DelegateFactory) localAdFactoryProvider;
		localAdFactoryProvider = DoubleCheck.provider(LocalAd_Factory_Factory.create(localAdFactoryMembersInjector));
		localAdFactoryDelegate.setDelegatedProvider(localAdFactoryProvider);
		// AdReport.Factory's placeholder opens before play reports, which need it, and closes only
		// after reported ads' placeholder has also been opened.
		adReportFactoryProvider = new DelegateFactory();
		adReportMembersInjector = AdReport_MembersInjector.create(databaseHelperProvider, adReportFactoryProvider, scheduleFactoryProvider);
		adReportProvider = AdReport_Factory.create(adReportMembersInjector);
		// The report events updater is cached and shared by ad report events, ad details events,
		// event tracking URLs and the report events cleaner.
		reportEventsUpdaterMembersInjector = ReportEvents_Updater_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, errorLogFactoryProvider, uuidGeneratorProvider);
		reportEventsUpdaterProvider = DoubleCheck.provider(ReportEvents_Updater_Factory.create(reportEventsUpdaterMembersInjector));
		adReportEventMembersInjector = AdReportEvent_MembersInjector.create(databaseHelperProvider, reportEventsUpdaterProvider, uuidGeneratorProvider);
		adReportEventProvider = AdReportEvent_Factory.create(adReportEventMembersInjector);
		adReportEventFactoryMembersInjector = AdReportEvent_Factory_MembersInjector.create(adReportEventProvider);
		adReportEventFactoryProvider = DoubleCheck.provider(AdReportEvent_Factory_Factory.create(adReportEventFactoryMembersInjector));
		// PlayReport's injector takes the ad report factory placeholder opened just above; its own
		// factory cycle is closed here.
		playReportFactoryProvider = new DelegateFactory();
		playReportMembersInjector = PlayReport_MembersInjector.create(databaseHelperProvider, errorLogFactoryProvider, placementFactoryProvider, storageFileProvider, adReportFactoryProvider, playReportFactoryProvider);
		playReportProvider = PlayReport_Factory.create(playReportMembersInjector);
		playReportFactoryMembersInjector = PlayReport_Factory_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, storageFileFactoryProvider, playReportProvider);
		DelegateFactory playReportFactoryDelegate = (DelegateFactory) playReportFactoryProvider;
		playReportFactoryProvider = DoubleCheck.provider(PlayReport_Factory_Factory.create(playReportFactoryMembersInjector));
		playReportFactoryDelegate.setDelegatedProvider(playReportFactoryProvider);
		reportExtraFactoryProvider = new DelegateFactory();
		reportExtraMembersInjector = ReportExtra_MembersInjector.create(databaseHelperProvider, reportExtraFactoryProvider);
		reportExtraProvider = ReportExtra_Factory.create(reportExtraMembersInjector);
		reportExtraFactoryMembersInjector = ReportExtra_Factory_MembersInjector.create(databaseHelperProvider, reportExtraProvider);
		DelegateFactory reportExtraFactoryDelegate = (DelegateFactory) reportExtraFactoryProvider;
		reportExtraFactoryProvider = DoubleCheck.provider(ReportExtra_Factory_Factory.create(reportExtraFactoryMembersInjector));
		reportExtraFactoryDelegate.setDelegatedProvider(reportExtraFactoryProvider);
		// Report extra groups depend on the report extra factory, whose cycle has just closed, so
		// the group factory's injector receives the real provider.
		reportExtraGroupFactoryProvider = new DelegateFactory();
		reportExtraGroupMembersInjector = ReportExtraGroup_MembersInjector.create(reportExtraGroupFactoryProvider);
		reportExtraGroupProvider = ReportExtraGroup_Factory.create(reportExtraGroupMembersInjector);
		reportExtraGroupFactoryMembersInjector = ReportExtraGroup_Factory_MembersInjector.create(reportExtraGroupProvider, reportExtraFactoryProvider);
		DelegateFactory reportExtraGroupFactoryDelegate = (DelegateFactory) reportExtraGroupFactoryProvider;
		reportExtraGroupFactoryProvider = DoubleCheck.provider(ReportExtraGroup_Factory_Factory.create(reportExtraGroupFactoryMembersInjector));
		reportExtraGroupFactoryDelegate.setDelegatedProvider(reportExtraGroupFactoryProvider);
		// ReportStatus.Factory's injector also takes the error log factory placeholder; the real
		// report status factory is later shared by ad reports, reported ads and web ad events.
		reportStatusFactoryProvider = new DelegateFactory();
		reportStatusMembersInjector = ReportStatus_MembersInjector.create(databaseHelperProvider, reportStatusFactoryProvider);
		reportStatusProvider = ReportStatus_Factory.create(reportStatusMembersInjector);
		reportStatusFactoryMembersInjector = ReportStatus_Factory_MembersInjector.create(databaseHelperProvider, errorLogFactoryProvider, reportStatusProvider);
		DelegateFactory reportStatusFactoryDelegate = (DelegateFactory) reportStatusFactoryProvider;
		reportStatusFactoryProvider = DoubleCheck.provider(ReportStatus_Factory_Factory.create(reportStatusFactoryMembersInjector));
		reportStatusFactoryDelegate.setDelegatedProvider(reportStatusFactoryProvider);
		// The URL encoder factory is created inline and not stored; the cached URL builder factory
		// reaches both AdReport.Factory and AdDetails.Factory.
		urlBuilderFactoryMembersInjector = UrlBuilder_Factory_MembersInjector.create(UrlEncoder_Factory.create());
		urlBuilderFactoryProvider = DoubleCheck.provider(UrlBuilder_Factory_Factory.create(urlBuilderFactoryMembersInjector));
		// AdReport.Factory needs the reported ad factory, and ReportedAd needs the ad report
		// factory, so this placeholder lets the larger injector below be built first.
		reportedAdFactoryProvider = new DelegateFactory();
		// Twelve providers: every report sub-factory above is already real, while the database
		// helper and reported ad factory are still placeholders; closing AdReport.Factory next
		// hands its real provider to PlayReport and AdReport injectors built earlier.
		adReportFactoryMembersInjector = AdReport_Factory_MembersInjector.create(databaseHelperProvider, eventBusProvider, uuidGeneratorProvider, adReportProvider, reportedAdFactoryProvider, appIdProvider, adReportEventFactoryProvider, playReportFactoryProvider, reportExtraFactoryProvider, reportExtraGroupFactoryProvider, reportStatusFactoryProvider,
				urlBuilderFactoryProvider);
		DelegateFactory adReportFactoryDelegate = (DelegateFactory) adReportFactoryProvider;
		adReportFactoryProvider = DoubleCheck.provider(AdReport_Factory_Factory.create(adReportFactoryMembersInjector));
		adReportFactoryDelegate.setDelegatedProvider(adReportFactoryProvider);
		// ReportedAd's injector receives the real ad report factory, reassigned two lines above,
		// plus its own factory placeholder, which the block below closes.
		reportedAdMembersInjector = ReportedAd_MembersInjector.create(databaseHelperProvider, adReportFactoryProvider, reportedAdFactoryProvider);
		reportedAdProvider = ReportedAd_Factory.create(reportedAdMembersInjector);
		reportedAdFactoryMembersInjector = ReportedAd_Factory_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, reportedAdProvider, storageFileFactoryProvider, reportStatusFactoryProvider);
		DelegateFactory reportedAdFactoryDelegate = (DelegateFactory) reportedAdFactoryProvider;
		reportedAdFactoryProvider = DoubleCheck.provider(ReportedAd_Factory_Factory.create(reportedAdFactoryMembersInjector));
		reportedAdFactoryDelegate.setDelegatedProvider(reportedAdFactoryProvider);
		// AdFile's cycle is closed here, but AdFile's injector keeps the ad details factory
		// placeholder opened earlier.
		adFileFactoryProvider = new DelegateFactory();
		adFileMembersInjector = AdFile_MembersInjector.create(databaseHelperProvider, adDetailsFactoryProvider, adFileFactoryProvider);
		adFileProvider = AdFile_Factory.create(adFileMembersInjector);
		adFileFactoryMembersInjector = AdFile_Factory_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, adFileProvider, storageFileFactoryProvider);
		DelegateFactory adFileFactoryDelegate = (DelegateFactory) adFileFactoryProvider;
		adFileFactoryProvider = DoubleCheck.provider(AdFile_Factory_Factory.create(adFileFactoryMembersInjector));
		adFileFactoryDelegate.setDelegatedProvider(adFileFactoryProvider);
		// By this point the reported ad, play report, local ad and ad file factory fields all hold
		// real cached providers; only the database helper is still a placeholder in the manager's
		// injector.
		adReportsManagerMembersInjector = AdReports_Manager_MembersInjector.create(databaseHelperProvider, reportedAdFactoryProvider, playReportFactoryProvider, localAdFactoryProvider, adFileFactoryProvider);
		adReportsManagerProvider = DoubleCheck.provider(AdReports_Manager_Factory.create(adReportsManagerMembersInjector));
		adDetailsMembersInjector = AdDetails_MembersInjector.create(databaseHelperProvider, eventBusProvider, adDetailsFactoryProvider);
		adDetailsProvider = AdDetails_Factory.create(adDetailsMembersInjector);
		adDetailsEventMembersInjector = AdDetailsEvent_MembersInjector.create(databaseHelperProvider, reportEventsUpdaterProvider, uuidGeneratorProvider);
		// Unlike AdReportEvent, whose provider is left unwrapped, AdDetailsEvent is wrapped in
		// DoubleCheck, so one instance is shared per component; its cached factory receives that
		// provider.
		adDetailsEventProvider = DoubleCheck.provider(AdDetailsEvent_Factory.create(adDetailsEventMembersInjector));
		adDetailsEventFactoryMembersInjector = AdDetailsEvent_Factory_MembersInjector.create(adDetailsEventProvider);
		adDetailsEventFactoryProvider = DoubleCheck.provider(AdDetailsEvent_Factory_Factory.create(adDetailsEventFactoryMembersInjector));
		// Details resources follow the nested pattern: group factory placeholder first, then the
		// resource cycle opened and closed, then the group factory closed with the real resource
		// factory.
		detailsResourceGroupFactoryProvider = new DelegateFactory();
		detailsResourceGroupMembersInjector = DetailsResourceGroup_MembersInjector.create(detailsResourceGroupFactoryProvider);
		detailsResourceGroupProvider = DetailsResourceGroup_Factory.create(detailsResourceGroupMembersInjector);
		detailsResourceFactoryProvider = new DelegateFactory();
		detailsResourceMembersInjector = DetailsResource_MembersInjector.create(databaseHelperProvider, detailsResourceFactoryProvider);
		detailsResourceProvider = DetailsResource_Factory.create(detailsResourceMembersInjector);
		detailsResourceFactoryMembersInjector = DetailsResource_Factory_MembersInjector.create(databaseHelperProvider, detailsResourceProvider);
		DelegateFactory detailsResourceFactoryDelegate = (DelegateFactory) detailsResourceFactoryProvider;
		detailsResourceFactoryProvider = DoubleCheck.provider(DetailsResource_Factory_Factory.create(detailsResourceFactoryMembersInjector));
		detailsResourceFactoryDelegate.setDelegatedProvider(detailsResourceFactoryProvider);
		detailsResourceGroupFactoryMembersInjector = DetailsResourceGroup_Factory_MembersInjector.create(detailsResourceGroupProvider, detailsResourceFactoryProvider);
		DelegateFactory detailsResourceGroupFactoryDelegate = (DelegateFactory) detailsResourceGroupFactoryProvider;
		detailsResourceGroupFactoryProvider = DoubleCheck.provider(DetailsResourceGroup_Factory_Factory.create(detailsResourceGroupFactoryMembersInjector));
		detailsResourceGroupFactoryDelegate.setDelegatedProvider(detailsResourceGroupFactoryProvider);
		// AdDetails.Factory's injector takes twelve providers, among them the real local ad, ad
		// file and ad details event factories and the ads reports manager; the session manager and
		// database helper are still placeholders.
		adDetailsFactoryMembersInjector = AdDetails_Factory_MembersInjector.create(databaseHelperProvider, eventBusProvider, uuidGeneratorProvider, appIdProvider, localAdFactoryProvider, adReportsManagerProvider, adDetailsProvider, adFileFactoryProvider, sessionManagerProvider, adDetailsEventFactoryProvider,
				urlBuilderFactoryProvider, detailsResourceGroupFactoryProvider);
		// Closing this placeholder resolves the ad details factory for the LocalAd, AdFile and
		// AdDetails injectors built earlier, which all still hold the placeholder object.
		DelegateFactory adDetailsFactoryDelegate = (DelegateFactory) adDetailsFactoryProvider;
		adDetailsFactoryProvider = DoubleCheck.provider(AdDetails_Factory_Factory.create(adDetailsFactoryMembersInjector));
		adDetailsFactoryDelegate.setDelegatedProvider(adDetailsFactoryProvider);
		// Template resources repeat the nested group and resource pattern, and the template
		// resource group factory, like the media, report and video ones, also receives the
		// database helper placeholder.
		templateResourceGroupFactoryProvider = new DelegateFactory();
		templateResourceGroupMembersInjector = TemplateResourceGroup_MembersInjector.create(databaseHelperProvider, templateResourceGroupFactoryProvider);
		templateResourceGroupProvider = TemplateResourceGroup_Factory.create(templateResourceGroupMembersInjector);
		templateResourceFactoryProvider = new DelegateFactory();
		templateResourceMembersInjector = TemplateResource_MembersInjector.create(databaseHelperProvider, templateResourceFactoryProvider);
		templateResourceProvider = TemplateResource_Factory.create(templateResourceMembersInjector);
		templateResourceFactoryMembersInjector = TemplateResource_Factory_MembersInjector.create(databaseHelperProvider, templateResourceProvider);
		DelegateFactory templateResourceFactoryDelegate = (DelegateFactory) templateResourceFactoryProvider;
		templateResourceFactoryProvider = DoubleCheck.provider(TemplateResource_Factory_Factory.create(templateResourceFactoryMembersInjector));
		templateResourceFactoryDelegate.setDelegatedProvider(templateResourceFactoryProvider);
		templateResourceGroupFactoryMembersInjector = TemplateResourceGroup_Factory_MembersInjector.create(databaseHelperProvider, templateResourceGroupProvider, templateResourceFactoryProvider);
		DelegateFactory templateResourceGroupFactoryDelegate = (DelegateFactory) templateResourceGroupFactoryProvider;
		templateResourceGroupFactoryProvider = DoubleCheck.provider(TemplateResourceGroup_Factory_Factory.create(templateResourceGroupFactoryMembersInjector));
		templateResourceGroupFactoryDelegate.setDelegatedProvider(templateResourceGroupFactoryProvider);
		// TemplateAd's injector takes the real asset factory and the real template resource group
		// factory but its own factory placeholder, closed after the response parser exists.
		templateAdFactoryProvider = new DelegateFactory();
		templateAdMembersInjector = TemplateAd_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, uuidGeneratorProvider, templateAdFactoryProvider, templateResourceGroupFactoryProvider);
		templateAdProvider = TemplateAd_Factory.create(templateAdMembersInjector);
		// One cached response parser with an inline field parser factory, shared by the template
		// ad factory and the media ad report factory.
		responseParserMembersInjector = ResponseParser_MembersInjector.create(FieldParser_Factory.create());
		responseParserProvider = DoubleCheck.provider(ResponseParser_Factory.create(responseParserMembersInjector));
		templateAdFactoryMembersInjector = TemplateAd_Factory_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, campaignFactoryProvider, adDetailsFactoryProvider, templateResourceGroupFactoryProvider, templateAdProvider, responseParserProvider);
		DelegateFactory templateAdFactoryDelegate = (DelegateFactory) templateAdFactoryProvider;
		templateAdFactoryProvider = DoubleCheck.provider(TemplateAd_Factory_Factory.create(templateAdFactoryMembersInjector));
		templateAdFactoryDelegate.setDelegatedProvider(templateAdFactoryProvider);
		// Media resources use the same nested pattern; the real media resource group factory is
		// then passed to both MediaAd and MediaAd.Factory.
		mediaResourceGroupFactoryProvider = new DelegateFactory();
		mediaResourceGroupMembersInjector = MediaResourceGroup_MembersInjector.create(databaseHelperProvider, mediaResourceGroupFactoryProvider);
		mediaResourceGroupProvider = MediaResourceGroup_Factory.create(mediaResourceGroupMembersInjector);
		mediaResourceFactoryProvider = new DelegateFactory();
		mediaResourceMembersInjector = MediaResource_MembersInjector.create(databaseHelperProvider, mediaResourceFactoryProvider);
		mediaResourceProvider = MediaResource_Factory.create(mediaResourceMembersInjector);
		mediaResourceFactoryMembersInjector = MediaResource_Factory_MembersInjector.create(databaseHelperProvider, mediaResourceProvider);
		DelegateFactory mediaResourceFactoryDelegate = (DelegateFactory) mediaResourceFactoryProvider;
		mediaResourceFactoryProvider = DoubleCheck.provider(MediaResource_Factory_Factory.create(mediaResourceFactoryMembersInjector));
		mediaResourceFactoryDelegate.setDelegatedProvider(mediaResourceFactoryProvider);
		mediaResourceGroupFactoryMembersInjector = MediaResourceGroup_Factory_MembersInjector.create(databaseHelperProvider, mediaResourceGroupProvider, mediaResourceFactoryProvider);
		DelegateFactory mediaResourceGroupFactoryDelegate = (DelegateFactory) mediaResourceGroupFactoryProvider;
		mediaResourceGroupFactoryProvider = DoubleCheck.provider(MediaResourceGroup_Factory_Factory.create(mediaResourceGroupFactoryMembersInjector));
		mediaResourceGroupFactoryDelegate.setDelegatedProvider(mediaResourceGroupFactoryProvider);
		// MediaAd.Factory also takes the real Ad.Factory, so media ads are built on top of the ad
		// factory whose cycle was closed much earlier.
		mediaAdFactoryProvider = new DelegateFactory();
		mediaAdMembersInjector = MediaAd_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, uuidGeneratorProvider, mediaAdFactoryProvider, mediaResourceGroupFactoryProvider);
		mediaAdProvider = MediaAd_Factory.create(mediaAdMembersInjector);
		mediaAdFactoryMembersInjector = MediaAd_Factory_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, campaignFactoryProvider, mediaResourceGroupFactoryProvider, adFactoryProvider, mediaAdProvider);
		DelegateFactory mediaAdFactoryDelegate = (DelegateFactory) mediaAdFactoryProvider;
		mediaAdFactoryProvider = DoubleCheck.provider(MediaAd_Factory_Factory.create(mediaAdFactoryMembersInjector));
		mediaAdFactoryDelegate.setDelegatedProvider(mediaAdFactoryProvider);
		// Report resources repeat the nested pattern; only the media ad report factory consumes
		// the resulting group factory.
		reportResourceGroupFactoryProvider = new DelegateFactory();
		reportResourceGroupMembersInjector = ReportResourceGroup_MembersInjector.create(databaseHelperProvider, reportResourceGroupFactoryProvider);
		reportResourceGroupProvider = ReportResourceGroup_Factory.create(reportResourceGroupMembersInjector);
		reportResourceFactoryProvider = new DelegateFactory();
		reportResourceMembersInjector = ReportResource_MembersInjector.create(databaseHelperProvider, reportResourceFactoryProvider);
		reportResourceProvider = ReportResource_Factory.create(reportResourceMembersInjector);
		reportResourceFactoryMembersInjector = ReportResource_Factory_MembersInjector.create(databaseHelperProvider, reportResourceProvider);
		DelegateFactory reportResourceFactoryDelegate = (DelegateFactory) reportResourceFactoryProvider;
		reportResourceFactoryProvider = DoubleCheck.provider(ReportResource_Factory_Factory.create(reportResourceFactoryMembersInjector));
		reportResourceFactoryDelegate.setDelegatedProvider(reportResourceFactoryProvider);
		reportResourceGroupFactoryMembersInjector = ReportResourceGroup_Factory_MembersInjector.create(databaseHelperProvider, reportResourceGroupProvider, reportResourceFactoryProvider);
		DelegateFactory reportResourceGroupFactoryDelegate = (DelegateFactory) reportResourceGroupFactoryProvider;
		reportResourceGroupFactoryProvider = DoubleCheck.provider(ReportResourceGroup_Factory_Factory.create(reportResourceGroupFactoryMembersInjector));
		reportResourceGroupFactoryDelegate.setDelegatedProvider(reportResourceGroupFactoryProvider);
		// MediaAdReport.Factory's injector receives the real ad report factory and response
		// parser; only its own placeholder and the database helper remain open.
		mediaAdReportFactoryProvider = new DelegateFactory();
		mediaAdReportMembersInjector = MediaAdReport_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, uuidGeneratorProvider, mediaAdReportFactoryProvider);
		mediaAdReportProvider = MediaAdReport_Factory.create(mediaAdReportMembersInjector);
		mediaAdReportFactoryMembersInjector = MediaAdReport_Factory_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, campaignFactoryProvider, adReportFactoryProvider, reportResourceGroupFactoryProvider, mediaAdReportProvider, responseParserProvider);
		DelegateFactory mediaAdReportFactoryDelegate = (DelegateFactory) mediaAdReportFactoryProvider;
		mediaAdReportFactoryProvider = DoubleCheck.provider(MediaAdReport_Factory_Factory.create(mediaAdReportFactoryMembersInjector));
		mediaAdReportFactoryDelegate.setDelegatedProvider(mediaAdReportFactoryProvider);
		// Interval objects are not cached and are injected with nothing; the cached interval
		// factory is shared by event tracking and the timing calculator.
		intervalProvider = Interval_Factory.create(MembersInjectors.noOp());
		intervalFactoryMembersInjector = Interval_Factory_MembersInjector.create(intervalProvider);
		intervalFactoryProvider = DoubleCheck.provider(Interval_Factory_Factory.create(intervalFactoryMembersInjector));
		// EventTracking's cycle encloses the event tracking URL chain, which needs no placeholder
		// because URLs do not refer back to the tracking factory.
		eventTrackingFactoryProvider = new DelegateFactory();
		eventTrackingMembersInjector = EventTracking_MembersInjector.create(databaseHelperProvider, eventTrackingFactoryProvider, intervalFactoryProvider);
		eventTrackingProvider = EventTracking_Factory.create(eventTrackingMembersInjector);
		eventTrackingUrlMembersInjector = EventTrackingUrl_MembersInjector.create(databaseHelperProvider, reportEventsUpdaterProvider, uuidGeneratorProvider);
		eventTrackingUrlProvider = DoubleCheck.provider(EventTrackingUrl_Factory.create(eventTrackingUrlMembersInjector));
		eventTrackingUrlFactoryMembersInjector = EventTrackingUrl_Factory_MembersInjector.create(eventTrackingUrlProvider);
		eventTrackingUrlFactoryProvider = DoubleCheck.provider(EventTrackingUrl_Factory_Factory.create(eventTrackingUrlFactoryMembersInjector));
		eventTrackingFactoryMembersInjector = EventTracking_Factory_MembersInjector.create(databaseHelperProvider, eventBusProvider, uuidGeneratorProvider, eventTrackingProvider, eventTrackingUrlFactoryProvider);
		DelegateFactory eventTrackingFactoryDelegate = (DelegateFactory) eventTrackingFactoryProvider;
		eventTrackingFactoryProvider = DoubleCheck.provider(EventTracking_Factory_Factory.create(eventTrackingFactoryMembersInjector));
		eventTrackingFactoryDelegate.setDelegatedProvider(eventTrackingFactoryProvider);
		// Video resources use the nested pattern once more; the video ad factory is the only
		// consumer of the resulting group factory.
		videoResourceGroupFactoryProvider = new DelegateFactory();
		videoResourceGroupMembersInjector = VideoResourceGroup_MembersInjector.create(databaseHelperProvider, videoResourceGroupFactoryProvider);
		videoResourceGroupProvider = VideoResourceGroup_Factory.create(videoResourceGroupMembersInjector);
		videoResourceFactoryProvider = new DelegateFactory();
		videoResourceMembersInjector = VideoResource_MembersInjector.create(databaseHelperProvider, videoResourceFactoryProvider);
		videoResourceProvider = VideoResource_Factory.create(videoResourceMembersInjector);
		videoResourceFactoryMembersInjector = VideoResource_Factory_MembersInjector.create(databaseHelperProvider, videoResourceProvider);
		DelegateFactory videoResourceFactoryDelegate = (DelegateFactory) videoResourceFactoryProvider;
		videoResourceFactoryProvider = DoubleCheck.provider(VideoResource_Factory_Factory.create(videoResourceFactoryMembersInjector));
		videoResourceFactoryDelegate.setDelegatedProvider(videoResourceFactoryProvider);
		videoResourceGroupFactoryMembersInjector = VideoResourceGroup_Factory_MembersInjector.create(databaseHelperProvider, videoResourceGroupProvider, videoResourceFactoryProvider);
		DelegateFactory videoResourceGroupFactoryDelegate = (DelegateFactory) videoResourceGroupFactoryProvider;
		videoResourceGroupFactoryProvider = DoubleCheck.provider(VideoResourceGroup_Factory_Factory.create(videoResourceGroupFactoryMembersInjector));
		videoResourceGroupFactoryDelegate.setDelegatedProvider(videoResourceGroupFactoryProvider);
		// VideoAd.Factory's injector receives the real campaign, event tracking and video resource
		// group factories, leaving only its own placeholder and the database helper open.
		videoAdFactoryProvider = new DelegateFactory();
		videoAdMembersInjector = VideoAd_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, uuidGeneratorProvider, videoAdFactoryProvider);
		videoAdProvider = VideoAd_Factory.create(videoAdMembersInjector);
		videoAdFactoryMembersInjector = VideoAd_Factory_MembersInjector.create(databaseHelperProvider, adAssetFactoryProvider, campaignFactoryProvider, eventTrackingFactoryProvider, videoResourceGroupFactoryProvider, videoAdProvider);
		DelegateFactory videoAdFactoryDelegate = (DelegateFactory) videoAdFactoryProvider;
		videoAdFactoryProvider = DoubleCheck.provider(VideoAd_Factory_Factory.create(videoAdFactoryMembersInjector));
		videoAdFactoryDelegate.setDelegatedProvider(videoAdFactoryProvider);
		// The selector receives the template, media, media report and video ad factories, all real
		// by now; the ad loader, ad prefetcher, unfilled ad handler and streaming ad handler read
		// it.
		adFactoriesSelectorMembersInjector = AdFactories_Selector_MembersInjector.create(databaseHelperProvider, templateAdFactoryProvider, mediaAdFactoryProvider, mediaAdReportFactoryProvider, videoAdFactoryProvider);
		adFactoriesSelectorProvider = DoubleCheck.provider(AdFactories_Selector_Factory.create(adFactoriesSelectorMembersInjector));
		// The request manager placeholder is needed because the ad loader and config callback
		// built below refer to it, while the manager itself needs request tasks that are built
		// later.
		adRequestManagerProvider = new DelegateFactory();
		// Nine providers for the ad loader; the request manager, SDK config and error log factory
		// are still placeholders here, the ad factories are real.
		adLoaderMembersInjector = AdLoader_MembersInjector.create(eventBusProvider, adFactoriesSelectorProvider, templateAdFactoryProvider, mediaAdReportFactoryProvider, videoAdFactoryProvider, adRequestManagerProvider, sdkConfigProvider, mediaAdFactoryProvider, errorLogFactoryProvider);
		adLoaderProvider = DoubleCheck.provider(AdLoader_Factory.create(adLoaderMembersInjector));
		// The ad response handler is not cached; the cached ad request task receives it together
		// with the gateway and request selector.
		adResponseHandlerMembersInjector = AdResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider, adLoaderProvider);
		adResponseHandlerProvider = AdResponseHandler_Factory.create(adResponseHandlerMembersInjector);
		adRequestTaskMembersInjector = AdRequestTask_MembersInjector.create(httpGatewayProvider, adRequestsSelectorProvider, adResponseHandlerProvider);
		adRequestTaskProvider = DoubleCheck.provider(AdRequestTask_Factory.create(adRequestTaskMembersInjector));
		// The config HTTP request is cached, unlike tracking and app install HTTP requests; the
		// config HTTP request factory takes it together with the cached config request.
		configHttpRequestProvider = DoubleCheck.provider(ConfigHttpRequest_Factory.create(MembersInjectors.noOp()));
		configRequestMembersInjector = ConfigRequest_MembersInjector.create(deviceProvider, deviceInfoProvider);
		configRequestProvider = DoubleCheck.provider(ConfigRequest_Factory.create(configRequestMembersInjector));
		configHttpRequestFactoryMembersInjector = ConfigHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, configHttpRequestProvider, configRequestProvider);
		configHttpRequestFactoryProvider = DoubleCheck.provider(ConfigHttpRequest_Factory_Factory.create(configHttpRequestFactoryMembersInjector));
		configResponseFactoryProvider = DoubleCheck.provider(ConfigResponse_Factory_Factory.create(MembersInjectors.noOp()));
		// The config callback holds the request manager placeholder, and the config updater holds
		// the callback and the session manager placeholder.
		configCallbackMembersInjector = ConfigCallback_MembersInjector.create(adRequestManagerProvider);
		configCallbackProvider = DoubleCheck.provider(ConfigCallback_Factory.create(configCallbackMembersInjector));
		configUpdaterMembersInjector = ConfigUpdater_MembersInjector.create(sessionManagerProvider, configCallbackProvider);
		configUpdaterProvider = DoubleCheck.provider(ConfigUpdater_Factory.create(configUpdaterMembersInjector));
		// The config response handler gathers seven providers, including the config response
		// factory, SDK preferences placeholder and config updater; it is not cached, while the
		// config request task that receives it is.
		configResponseHandlerMembersInjector = ConfigResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider, configResponseFactoryProvider, sdkPreferencesProvider, eventBusProvider, configUpdaterProvider);
		configResponseHandlerProvider = ConfigResponseHandler_Factory.create(configResponseHandlerMembersInjector);
		configRequestTaskMembersInjector = ConfigRequestTask_MembersInjector.create(httpGatewayProvider, configHttpRequestFactoryProvider, configResponseHandlerProvider);
		configRequestTaskProvider = DoubleCheck.provider(ConfigRequestTask_Factory.create(configRequestTaskMembersInjector));
		// The ad status HTTP request factory reuses the cached base request factory rather than
		// one of the four ad request factories.
		adStatusHttpRequestFactoryMembersInjector = AdStatusHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, baseAdRequestFactoryProvider);
		adStatusHttpRequestFactoryProvider = DoubleCheck.provider(AdStatusHttpRequest_Factory_Factory.create(adStatusHttpRequestFactoryMembersInjector));
		// Response extras and response items are cached and injected with nothing; the item list
		// wraps items and, together with extras, feeds the ad status and streaming response
		// factories.
		responseExtrasProvider = DoubleCheck.provider(ResponseExtras_Factory.create(MembersInjectors.noOp()));
		responseItemProvider = DoubleCheck.provider(ResponseItem_Factory.create(MembersInjectors.noOp()));
		responseItemListMembersInjector = ResponseItemList_MembersInjector.create(responseItemProvider);
		responseItemListProvider = DoubleCheck.provider(ResponseItemList_Factory.create(responseItemListMembersInjector));
		adStatusResponseFactoryMembersInjector = AdStatusResponse_Factory_MembersInjector.create(jsonHelperFactoryProvider, responseExtrasProvider, uuidGeneratorProvider, responseItemListProvider);
		adStatusResponseFactoryProvider = DoubleCheck.provider(AdStatusResponse_Factory_Factory.create(adStatusResponseFactoryMembersInjector));
		adResponseFactoryMembersInjector = AdResponse_Factory_MembersInjector.create(jsonHelperFactoryProvider, uuidGeneratorProvider, errorLogFactoryProvider);
		adResponseFactoryProvider = DoubleCheck.provider(AdResponse_Factory_Factory.create(adResponseFactoryMembersInjector));
		placementResponseFactoryMembersInjector = PlacementResponse_Factory_MembersInjector.create(jsonHelperFactoryProvider, uuidGeneratorProvider);
		placementResponseFactoryProvider = DoubleCheck.provider(PlacementResponse_Factory_Factory.create(placementResponseFactoryMembersInjector));
		// This response handler is cached, whereas the ad, config and basic response handlers are
		// not; it combines the ad status, ad and placement response factories.
		adStatusResponseHandlerMembersInjector = AdStatusResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider, eventBusProvider, adStatusResponseFactoryProvider, adResponseFactoryProvider, placementResponseFactoryProvider);
		adStatusResponseHandlerProvider = DoubleCheck.provider(AdStatusResponseHandler_Factory.create(adStatusResponseHandlerMembersInjector));
		adStatusRequestTaskMembersInjector = AdStatusRequestTask_MembersInjector.create(httpGatewayProvider, adStatusHttpRequestFactoryProvider, adStatusResponseHandlerProvider);
		adStatusRequestTaskProvider = DoubleCheck.provider(AdStatusRequestTask_Factory.create(adStatusRequestTaskMembersInjector));
		// The cached session request details factory is shared by the session request factory here
		// and the session end HTTP request factory in initializeAdRequests.
		sessionRequestDetailsFactoryMembersInjector = SessionRequestDetails_Factory_MembersInjector.create(deviceProvider, deviceInfoProvider);
		sessionRequestDetailsFactoryProvider = DoubleCheck.provider(SessionRequestDetails_Factory_Factory.create(sessionRequestDetailsFactoryMembersInjector));
		sessionRequestFactoryMembersInjector = SessionRequest_Factory_MembersInjector.create(sessionRequestDetailsFactoryProvider);
		sessionRequestFactoryProvider = DoubleCheck.provider(SessionRequest_Factory_Factory.create(sessionRequestFactoryMembersInjector));
		sessionHttpRequestFactoryMembersInjector = SessionHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, sessionRequestFactoryProvider);
		sessionHttpRequestFactoryProvider = DoubleCheck.provider(SessionHttpRequest_Factory_Factory.create(sessionHttpRequestFactoryMembersInjector));
		// Construction continues in initializeAdRequests, which reads almost every field set above
		// and closes most of the long-lived placeholders; it must run before initializeAdDisplay
		// and before the remaining constructor lines.
		initializeAdRequests();
		// initializeAdDisplay builds the UI side and writes the report endpoint and tracking task
		// injector that the next lines read, so these two calls cannot move below them.
		initializeAdDisplay(builder);
		// Reads the tracking task injector written at the end of initializeAdDisplay; were this
		// line moved above that call, the factory would be created with a null injector.
		trackingRequestTaskProvider = DoubleCheck.provider(TrackingRequestTask_Factory.create(trackingRequestTaskMembersInjector));
		// App install HTTP requests are not cached; the factory below combines them with the
		// device and the report endpoint, not the API endpoint.
		appInstallHttpRequestProvider = AppInstallHttpRequest_Factory.create(MembersInjectors.noOp());
		appInstallHttpRequestFactoryMembersInjector = AppInstallHttpRequest_Factory_MembersInjector.create(deviceProvider, reportEndpointProvider, appInstallHttpRequestProvider);
		appInstallHttpRequestFactoryProvider = DoubleCheck.provider(AppInstallHttpRequest_Factory_Factory.create(appInstallHttpRequestFactoryMembersInjector));
		// The app install response handler is cached and takes the SDK preferences and session
		// manager providers, both real by now.
		appInstallResponseHandlerMembersInjector = AppInstallResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider, sdkPreferencesProvider, uuidGeneratorProvider);
		appInstallResponseHandlerProvider = DoubleCheck.provider(AppInstallResponseHandler_Factory.create(appInstallResponseHandlerMembersInjector));
		appInstallRequestTaskMembersInjector = AppInstallRequestTask_MembersInjector.create(httpGatewayProvider, appInstallHttpRequestFactoryProvider, appInstallResponseHandlerProvider);
		appInstallRequestTaskProvider = DoubleCheck.provider(AppInstallRequestTask_Factory.create(appInstallRequestTaskMembersInjector));
		// The initial reporter is not cached; it bundles the cached tracking and app install
		// request tasks, and both the initial config handler and the installed apps reporter
		// receive this provider.
		initialReporterMembersInjector = InitialReporter_MembersInjector.create(trackingRequestTaskProvider, appInstallRequestTaskProvider, errorLogFactoryProvider, sessionManagerProvider);
		initialReporterProvider = InitialReporter_Factory.create(initialReporterMembersInjector);
		initialConfigHandlerMembersInjector = InitialConfigHandler_MembersInjector.create(initialReporterProvider, sdkPreferencesProvider, errorLogFactoryProvider);
		initialConfigHandlerProvider = DoubleCheck.provider(InitialConfigHandler_Factory.create(initialConfigHandlerMembersInjector));
		// The initial config updated listener receives the event bus and the cached initial config
		// handler, and the initialization listener takes the resulting provider.
		initialConfigUpdatedEventListenerMembersInjector = InitializationEventListener_InitialConfigUpdatedEventListener_MembersInjector.create(eventBusProvider, initialConfigHandlerProvider);
		initialConfigUpdatedEventListenerProvider = DoubleCheck.provider(InitializationEventListener_InitialConfigUpdatedEventListener_Factory.create(initialConfigUpdatedEventListenerMembersInjector));
		installedAppProvider = InstalledApp_Factory.create(MembersInjectors.noOp());
		installedAppFactoryMembersInjector = InstalledApp_Factory_MembersInjector.create(deviceProvider, uuidGeneratorProvider, contextProvider, installedAppProvider);
		installedAppFactoryProvider = DoubleCheck.provider(InstalledApp_Factory_Factory.create(installedAppFactoryMembersInjector));
		// The installed apps reporter is cached and reaches the initialization listener only
		// through the global event listener built next.
		installedAppsReporterMembersInjector = InstalledAppsReporter_MembersInjector.create(sdkPreferencesProvider, uuidGeneratorProvider, installedAppFactoryProvider, initialReporterProvider, sessionManagerProvider, errorLogFactoryProvider);
		installedAppsReporterProvider = DoubleCheck.provider(InstalledAppsReporter_Factory.create(installedAppsReporterMembersInjector));
		globalEventListenerMembersInjector = InitializationEventListener_GlobalEventListener_MembersInjector.create(eventBusProvider, installedAppsReporterProvider);
		globalEventListenerProvider = DoubleCheck.provider(InitializationEventListener_GlobalEventListener_Factory.create(globalEventListenerMembersInjector));
		// Every provider passed here already holds its real provider, since the ad manager,
		// session manager, request manager and SDK config were all closed in initializeAdRequests.
		initializationEventListenerMembersInjector = InitializationEventListener_MembersInjector.create(eventBusProvider, adManagerProvider, sessionManagerProvider, adRequestManagerProvider, adLoaderProvider,
				initialConfigUpdatedEventListenerProvider, globalEventListenerProvider, sdkConfigProvider, deviceProvider);
		initializationEventListenerProvider = DoubleCheck.provider(InitializationEventListener_Factory.create(initializationEventListenerMembersInjector));
		// The ad launcher factory is cached and needs only the event bus, device and view utils;
		// the publisher base object receives it.
		adLauncherFactoryMembersInjector = AdLauncher_Factory_MembersInjector.create(eventBusProvider, deviceProvider, viewUtilsProvider);
		adLauncherFactoryProvider = DoubleCheck.provider(AdLauncher_Factory_Factory.create(adLauncherFactoryMembersInjector));
		// Fourteen providers, drawn from all three construction steps; the inject method for the
		// publisher base object later uses this injector.
		vunglePubBaseMembersInjector = VunglePubBase_MembersInjector.create(adManagerProvider, initializationEventListenerProvider, sdkInfoProvider, databaseHelperProvider, demographicProvider, deviceProvider, eventBusProvider,
				adConfigProvider, globalAdConfigProvider, sdkPreferencesProvider, sdkConfigProvider, sessionPreferencesProvider, contextProvider, adLauncherFactoryProvider);
	}

	/**
	 * Creates an empty builder through the package-private byte overload; the byte value is
	 * ignored. The caller then sets the public module fields before they are read during
	 * construction.
	 */
	public static Builder builder() {
		return new Builder((byte) 0);
	}

	/**
	 * Second step of construction: reads fields from the constructor, closes the request manager,
	 * ad manager, SDK preferences, error log factory, session manager, database helper and SDK
	 * config placeholders in that order, and leaves the unfilled response handler injector for
	 * initializeAdDisplay.
	 */
	private void initializeAdRequests() {
		// The basic response handler is not cached and is shared by the session, session end,
		// report retry and unfilled request tasks.
		basicResponseHandlerMembersInjector = BasicResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider);
		basicResponseHandlerProvider = BasicResponseHandler_Factory.create(basicResponseHandlerMembersInjector);
		sessionRequestTaskMembersInjector = SessionRequestTask_MembersInjector.create(httpGatewayProvider, sessionHttpRequestFactoryProvider, basicResponseHandlerProvider);
		sessionRequestTaskProvider = DoubleCheck.provider(SessionRequestTask_Factory.create(sessionRequestTaskMembersInjector));
		sessionEndHttpRequestFactoryMembersInjector = SessionEndHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, sessionRequestDetailsFactoryProvider);
		sessionEndHttpRequestFactoryProvider = DoubleCheck.provider(SessionEndHttpRequest_Factory_Factory.create(sessionEndHttpRequestFactoryMembersInjector));
		sessionEndRequestTaskMembersInjector = SessionEndRequestTask_MembersInjector.create(httpGatewayProvider, sessionEndHttpRequestFactoryProvider, basicResponseHandlerProvider);
		sessionEndRequestTaskProvider = DoubleCheck.provider(SessionEndRequestTask_Factory.create(sessionEndRequestTaskMembersInjector));
		// Pending reports and their factory form one more placeholder-closed cycle; the report
		// request factory below receives the real pending report factory.
		pendingReportFactoryProvider = new DelegateFactory();
		pendingReportMembersInjector = PendingReport_MembersInjector.create(databaseHelperProvider, pendingReportFactoryProvider);
		pendingReportProvider = PendingReport_Factory.create(pendingReportMembersInjector);
		pendingReportFactoryMembersInjector = PendingReport_Factory_MembersInjector.create(databaseHelperProvider, pendingReportProvider);
		DelegateFactory pendingReportFactoryDelegate = (DelegateFactory) pendingReportFactoryProvider;
		pendingReportFactoryProvider = DoubleCheck.provider(PendingReport_Factory_Factory.create(pendingReportFactoryMembersInjector));
		pendingReportFactoryDelegate.setDelegatedProvider(pendingReportFactoryProvider);
		reportRequestItemProvider = DoubleCheck.provider(ReportRequestItem_Factory.create(MembersInjectors.noOp()));
		// The cached report request factory is shared by the report, report retry and report batch
		// HTTP request factories.
		reportRequestFactoryMembersInjector = ReportRequest_Factory_MembersInjector.create(demographicInfoProvider, deviceProvider, sdkPreferencesProvider, requestDeviceInfoProvider, deviceInfoProvider, pendingReportFactoryProvider, reportRequestItemProvider, sdkConfigProvider);
		reportRequestFactoryProvider = DoubleCheck.provider(ReportRequest_Factory_Factory.create(reportRequestFactoryMembersInjector));
		reportHttpRequestFactoryMembersInjector = ReportHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, reportRequestFactoryProvider);
		reportHttpRequestFactoryProvider = DoubleCheck.provider(ReportHttpRequest_Factory_Factory.create(reportHttpRequestFactoryMembersInjector));
		// The report response handler is cached and takes the SDK config placeholder, which is
		// closed near the end of this method.
		reportResponseHandlerMembersInjector = ReportResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider, sdkConfigProvider);
		reportResponseHandlerProvider = DoubleCheck.provider(ReportResponseHandler_Factory.create(reportResponseHandlerMembersInjector));
		reportRequestTaskMembersInjector = ReportRequestTask_MembersInjector.create(httpGatewayProvider, reportHttpRequestFactoryProvider, reportResponseHandlerProvider);
		reportRequestTaskProvider = DoubleCheck.provider(ReportRequestTask_Factory.create(reportRequestTaskMembersInjector));
		reportRetryHttpRequestFactoryMembersInjector = ReportRetryHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, reportRequestFactoryProvider);
		reportRetryHttpRequestFactoryProvider = DoubleCheck.provider(ReportRetryHttpRequest_Factory_Factory.create(reportRetryHttpRequestFactoryMembersInjector));
		reportRetryRequestTaskMembersInjector = ReportRetryRequestTask_MembersInjector.create(httpGatewayProvider, reportRetryHttpRequestFactoryProvider, basicResponseHandlerProvider);
		reportRetryRequestTaskProvider = DoubleCheck.provider(ReportRetryRequestTask_Factory.create(reportRetryRequestTaskMembersInjector));
		// The request manager's injector gathers the ad, config, ad status, session, session end,
		// report and report retry tasks, all real and cached; the session manager, error log
		// factory and SDK config are still placeholders here.
		adRequestManagerMembersInjector = AdRequestManager_MembersInjector.create(eventBusProvider, sdkConfigProvider, adRequestTaskProvider, configRequestTaskProvider, adStatusRequestTaskProvider, sessionRequestTaskProvider, sessionEndRequestTaskProvider, reportRequestTaskProvider, reportRetryRequestTaskProvider, errorLogFactoryProvider, sessionManagerProvider);
		// Closing the placeholder opened before the ad loader resolves the request manager for the
		// ad loader and config callback; later consumers, such as the ad manager and SDK config,
		// receive the real provider directly.
		DelegateFactory adRequestManagerDelegate = (DelegateFactory) adRequestManagerProvider;
		adRequestManagerProvider = DoubleCheck.provider(AdRequestManager_Factory.create(adRequestManagerMembersInjector));
		adRequestManagerDelegate.setDelegatedProvider(adRequestManagerProvider);
		globalAdConfigMembersInjector = GlobalAdConfig_MembersInjector.create(adConfigProvider);
		// Global ad config wraps the cached ad config and is itself cached; the ad manager,
		// full-screen activity and publisher base object read it.
		globalAdConfigProvider = DoubleCheck.provider(GlobalAdConfig_Factory.create(globalAdConfigMembersInjector));
		sessionTimerMembersInjector = SessionTimer_MembersInjector.create(eventBusProvider);
		sessionTimerProvider = DoubleCheck.provider(SessionTimer_Factory.create(sessionTimerMembersInjector));
		// Session preferences combine the bus, session manager placeholder, cached session timer
		// and shared preferences; the session start task factory, ad manager, SDK config and
		// publisher base object receive them.
		sessionPreferencesMembersInjector = SessionPreferences_MembersInjector.create(eventBusProvider, sessionManagerProvider, sessionTimerProvider, sharedPreferencesProvider);
		sessionPreferencesProvider = DoubleCheck.provider(SessionPreferences_Factory.create(sessionPreferencesMembersInjector));
		// The ad store finder receives the real ad details, ad, ad report and event tracking
		// factories and feeds the events cleaner, database cleaner, ad manager and full-screen
		// activity.
		adStoreFinderMembersInjector = AdStore_Finder_MembersInjector.create(adDetailsFactoryProvider, adFactoryProvider, adReportFactoryProvider, eventTrackingFactoryProvider);
		adStoreFinderProvider = DoubleCheck.provider(AdStore_Finder_Factory.create(adStoreFinderMembersInjector));
		reportEventsCleanerMembersInjector = ReportEvents_Cleaner_MembersInjector.create(databaseHelperProvider, jsonHelperFactoryProvider, adStoreFinderProvider, errorLogFactoryProvider, adReportEventFactoryProvider, adDetailsEventFactoryProvider, reportEventsUpdaterProvider);
		reportEventsCleanerProvider = DoubleCheck.provider(ReportEvents_Cleaner_Factory.create(reportEventsCleanerMembersInjector));
		reportBatchHttpRequestFactoryMembersInjector = ReportBatchHttpRequest_Factory_MembersInjector.create(deviceProvider, cacheManagerProvider, deviceInfoProvider, apiEndpointProvider, wrapperFrameworkProvider, wrapperFrameworkVersionProvider, reportRequestFactoryProvider);
		reportBatchHttpRequestFactoryProvider = DoubleCheck.provider(ReportBatchHttpRequest_Factory_Factory.create(reportBatchHttpRequestFactoryMembersInjector));
		httpTransactionManagerMembersInjector = HttpTransactionManager_MembersInjector.create(httpTransactionProvider);
		httpTransactionManagerProvider = HttpTransactionManager_Factory.create(httpTransactionManagerMembersInjector);
		deviceHeadersFactoryMembersInjector = DeviceHeaders_Factory_MembersInjector.create(deviceProvider);
		deviceHeadersFactoryProvider = DoubleCheck.provider(DeviceHeaders_Factory_Factory.create(deviceHeadersFactoryMembersInjector));
		// One cached retry backoff shared by the request scheduler and the background task
		// handler.
		retryBackoffProvider = DoubleCheck.provider(RetryBackoff_Factory.create());
		// The request queue factory is created inline and not stored, so only the scheduler can
		// reach it.
		requestSchedulerMembersInjector = RequestScheduler_MembersInjector.create(deviceHeadersFactoryProvider, RequestQueue_Factory.create(), httpTransactionManagerProvider, retryBackoffProvider);
		requestSchedulerProvider = DoubleCheck.provider(RequestScheduler_Factory.create(requestSchedulerMembersInjector));
		adPrefetcherMembersInjector = AdPrefetcher_MembersInjector.create(adFactoriesSelectorProvider, errorLogFactoryProvider, requestSchedulerProvider, adDetailsFactoryProvider, reportEventsCleanerProvider);
		adPrefetcherProvider = AdPrefetcher_Factory.create(adPrefetcherMembersInjector);
		ignoredResponseHandlerMembersInjector = IgnoredResponseHandler_MembersInjector.create(httpResponseTrackerProvider);
		ignoredResponseHandlerProvider = IgnoredResponseHandler_Factory.create(ignoredResponseHandlerMembersInjector);
		placementResponseHandlerMembersInjector = PlacementResponseHandler_MembersInjector.create(placementResponseFactoryProvider);
		placementResponseHandlerProvider = PlacementResponseHandler_Factory.create(placementResponseHandlerMembersInjector);
		sessionStartTaskFactoryMembersInjector = SessionStartTask_Factory_MembersInjector.create(sdkConfigProvider, sessionPreferencesProvider, eventBusProvider, sessionManagerProvider);
		// Unlike most factory providers here, the session start task factory is not wrapped in
		// DoubleCheck.
		sessionStartTaskFactoryProvider = SessionStartTask_Factory_Factory.create(sessionStartTaskFactoryMembersInjector);
		streamingAdResponseFactoryMembersInjector = StreamingAdResponse_Factory_MembersInjector.create(jsonHelperFactoryProvider, responseExtrasProvider, uuidGeneratorProvider, responseItemListProvider);
		streamingAdResponseFactoryProvider = DoubleCheck.provider(StreamingAdResponse_Factory_Factory.create(streamingAdResponseFactoryMembersInjector));
		templateSettingsFactoryProvider = DoubleCheck.provider(TemplateSettings_Factory_Factory.create(MembersInjectors.noOp()));
		videoSettingsFactoryProvider = DoubleCheck.provider(VideoSettings_Factory_Factory.create(MembersInjectors.noOp()));
		placementSettingsProvider = PlacementSettings_Factory.create(MembersInjectors.noOp());
		placementSettingsListMembersInjector = PlacementSettingsList_MembersInjector.create(placementSettingsProvider);
		placementSettingsListProvider = DoubleCheck.provider(PlacementSettingsList_Factory.create(placementSettingsListMembersInjector));
		localAdResponseFactoryMembersInjector = LocalAdResponse_Factory_MembersInjector.create(jsonHelperFactoryProvider, uuidGeneratorProvider, templateSettingsFactoryProvider, videoSettingsFactoryProvider, placementSettingsListProvider);
		localAdResponseFactoryProvider = DoubleCheck.provider(LocalAdResponse_Factory_Factory.create(localAdResponseFactoryMembersInjector));
		adResponseParserSelectorMembersInjector = AdResponseParser_Selector_MembersInjector.create(streamingAdResponseFactoryProvider, adResponseFactoryProvider, localAdResponseFactoryProvider);
		adResponseParserSelectorProvider = DoubleCheck.provider(AdResponseParser_Selector_Factory.create(adResponseParserSelectorMembersInjector));
		// The ad response parser factory has no injector; only the background task handler
		// receives it.
		adResponseParserFactoryProvider = DoubleCheck.provider(AdResponseParser_Factory_Factory.create());
		databaseCleanerMembersInjector = DatabaseCleaner_MembersInjector.create(adStoreFinderProvider, reportEventsCleanerProvider, errorLogFactoryProvider);
		databaseCleanerProvider = DoubleCheck.provider(DatabaseCleaner_Factory.create(databaseCleanerMembersInjector));
		// Eleven providers converge in the background task handler, which is not cached; the ad
		// manager's injector is its only consumer in this class.
		backgroundTaskHandlerMembersInjector = BackgroundTaskHandler_MembersInjector.create(reportBatchHttpRequestFactoryProvider, httpTransactionManagerProvider, adPrefetcherProvider, ignoredResponseHandlerProvider, placementResponseHandlerProvider, sessionStartTaskFactoryProvider, adResponseParserSelectorProvider, adResponseParserFactoryProvider, databaseCleanerProvider, sdkConfigProvider, retryBackoffProvider);
		backgroundTaskHandlerProvider = BackgroundTaskHandler_Factory.create(backgroundTaskHandlerMembersInjector);
		// Twenty-one providers, including network status, both event listeners, the cleaner,
		// request manager, reports manager, finder and background task handler. The session
		// manager, error log factory, SDK preferences and SDK config are still placeholders at
		// this point.
		adManagerMembersInjector = AdManager_MembersInjector.create(eventBusProvider, sdkConfigProvider, contextProvider, deviceProvider, activityClassProvider, serviceClassProvider, sessionManagerProvider, networkStatusProvider, adEventListenerProvider, sdkEventListenerProvider, adCleanerProvider, adRequestManagerProvider, sdkPreferencesProvider, adFactoryProvider, adReportsManagerProvider, globalAdConfigProvider, sessionPreferencesProvider, errorLogFactoryProvider,
				adStoreFinderProvider, reportEventsCleanerProvider, backgroundTaskHandlerProvider);
		// Closes the placeholder that the two event listeners and, through them, the ad event flow
		// have held since the start of construction.
		DelegateFactory adManagerDelegate = (DelegateFactory) adManagerProvider;
		adManagerProvider = DoubleCheck.provider(AdManager_Factory.create(adManagerMembersInjector));
		adManagerDelegate.setDelegatedProvider(adManagerProvider);
		appStateEventMembersInjector = AppStateEvent_MembersInjector.create(eventBusProvider, sessionManagerProvider, adManagerProvider);
		appStateEventProvider = AppStateEvent_Factory.create(appStateEventMembersInjector);
		appStateEventFactoryMembersInjector = AppStateEvent_Factory_MembersInjector.create(appStateEventProvider);
		appStateEventFactoryProvider = DoubleCheck.provider(AppStateEvent_Factory_Factory.create(appStateEventFactoryMembersInjector));
		// SdkPreferences needs the app state event factory, which needs the ad manager, so
		// preferences can only be closed after the ad manager.
		sdkPreferencesMembersInjector = SdkPreferences_MembersInjector.create(appStateEventFactoryProvider, contextProvider, sharedPreferencesProvider);
		DelegateFactory sdkPreferencesDelegate = (DelegateFactory) sdkPreferencesProvider;
		sdkPreferencesProvider = DoubleCheck.provider(SdkPreferences_Factory.create(sdkPreferencesMembersInjector));
		sdkPreferencesDelegate.setDelegatedProvider(sdkPreferencesProvider);
		errorLogMembersInjector = ErrorLog_MembersInjector.create(databaseHelperProvider, errorLogFactoryProvider);
		errorLogProvider = ErrorLog_Factory.create(errorLogMembersInjector);
		// The error log factory receives the now-real SDK preferences and device but still the
		// database helper placeholder, which is closed a few lines down.
		errorLogFactoryMembersInjector = ErrorLog_Factory_MembersInjector.create(databaseHelperProvider, deviceProvider, sdkPreferencesProvider, errorLogProvider);
		DelegateFactory errorLogFactoryDelegate = (DelegateFactory) errorLogFactoryProvider;
		errorLogFactoryProvider = DoubleCheck.provider(ErrorLog_Factory_Factory.create(errorLogFactoryMembersInjector));
		errorLogFactoryDelegate.setDelegatedProvider(errorLogFactoryProvider);
		// The session manager needs only the error log factory, just made real, and the UUID
		// generator. Closing it resolves the placeholder held since device id fetching.
		sessionManagerMembersInjector = SessionManager_MembersInjector.create(errorLogFactoryProvider, uuidGeneratorProvider);
		DelegateFactory sessionManagerDelegate = (DelegateFactory) sessionManagerProvider;
		sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(sessionManagerMembersInjector));
		sessionManagerDelegate.setDelegatedProvider(sessionManagerProvider);
		// The database helper's injector receives the real session manager, closed just above,
		// which is why this block must follow it.
		databaseHelperMembersInjector = DatabaseHelper_MembersInjector.create(sdkInfoProvider, eventBusProvider, deviceInfoProvider, sessionManagerProvider);
		DelegateFactory databaseHelperDelegate = (DelegateFactory) databaseHelperProvider;
		// This factory is given the context provider as a second argument in addition to the
		// injector, unlike the entity factories above, which get only an injector.
		databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(databaseHelperMembersInjector, contextProvider));
		// Closing this placeholder resolves the database helper for every entity, entity factory,
		// report and event injector created since early in the constructor.
		databaseHelperDelegate.setDelegatedProvider(databaseHelperProvider);
		databaseMigratorMembersInjector = DatabaseMigrator_MembersInjector.create(contextProvider, databaseHelperProvider, deviceInfoProvider);
		databaseMigratorProvider = DoubleCheck.provider(DatabaseMigrator_Factory.create(databaseMigratorMembersInjector));
		appEventReceiverMembersInjector = AppEventReceiver_MembersInjector.create(contextProvider, eventBusProvider);
		appEventReceiverProvider = DoubleCheck.provider(AppEventReceiver_Factory.create(appEventReceiverMembersInjector));
		// SDK config is the last core type closed; it needs the migrator, app event receiver and
		// network receiver, and the request manager, session manager and session preferences, all
		// real at this point.
		sdkConfigMembersInjector = SdkConfig_MembersInjector.create(contextProvider, uuidGeneratorProvider, databaseMigratorProvider, deviceProvider, eventBusProvider, appEventReceiverProvider, networkReceiverProvider, sessionManagerProvider, sessionPreferencesProvider, adRequestManagerProvider, errorLogFactoryProvider, sharedPreferencesProvider);
		DelegateFactory sdkConfigDelegate = (DelegateFactory) sdkConfigProvider;
		sdkConfigProvider = DoubleCheck.provider(SdkConfig_Factory.create(sdkConfigMembersInjector));
		sdkConfigDelegate.setDelegatedProvider(sdkConfigProvider);
		// The download manager factory takes no injector, and the result is cached.
		adDownloadManagerProvider = DoubleCheck.provider(AdDownloadManager_Factory.create());
		videoAdControllerEventListenerMembersInjector = VideoAdController_EventListener_MembersInjector.create(eventBusProvider);
		videoAdControllerEventListenerProvider = DoubleCheck.provider(VideoAdController_EventListener_Factory.create(videoAdControllerEventListenerMembersInjector));
		videoAdControllerEventListenerFactoryMembersInjector = VideoAdController_EventListener_Factory_MembersInjector.create(videoAdControllerEventListenerProvider);
		videoAdControllerEventListenerFactoryProvider = DoubleCheck.provider(VideoAdController_EventListener_Factory_Factory.create(videoAdControllerEventListenerFactoryMembersInjector));
		unfilledHttpRequestFactoryMembersInjector = UnfilledHttpRequest_Factory_MembersInjector.create(deviceProvider);
		unfilledHttpRequestFactoryProvider = DoubleCheck.provider(UnfilledHttpRequest_Factory_Factory.create(unfilledHttpRequestFactoryMembersInjector));
		// This injector is created here, but its provider is created at the start of
		// initializeAdDisplay; the two methods share this field across the boundary.
		unfilledResponseHandlerMembersInjector = UnfilledResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider);
	}

	/**
	 * Final construction step, covering unfilled handling, view helpers, fragments, controllers
	 * and tracking. The builder is passed in only to read the endpoint module for the report
	 * endpoint.
	 */
	private void initializeAdDisplay(Builder builder) {
		// Reads the injector written at the end of initializeAdRequests; this line must stay after
		// that method runs.
		unfilledResponseHandlerProvider = UnfilledResponseHandler_Factory.create(unfilledResponseHandlerMembersInjector);
		// The unfilled request task takes both the unfilled response handler and the basic
		// response handler built in initializeAdRequests.
		unfilledRequestTaskMembersInjector = UnfilledRequestTask_MembersInjector.create(httpGatewayProvider, unfilledHttpRequestFactoryProvider, unfilledResponseHandlerProvider, basicResponseHandlerProvider);
		unfilledRequestTaskProvider = DoubleCheck.provider(UnfilledRequestTask_Factory.create(unfilledRequestTaskMembersInjector));
		unfilledReporterMembersInjector = UnfilledReporter_MembersInjector.create(unfilledRequestTaskProvider, sessionManagerProvider);
		unfilledReporterProvider = UnfilledReporter_Factory.create(unfilledReporterMembersInjector);
		unfilledAdHandlerMembersInjector = UnfilledAdHandler_MembersInjector.create(eventBusProvider, adFactoriesSelectorProvider, errorLogFactoryProvider, adLoaderProvider, unfilledReporterProvider);
		unfilledAdHandlerProvider = DoubleCheck.provider(UnfilledAdHandler_Factory.create(unfilledAdHandlerMembersInjector));
		unfilledAdHandlerFactoryMembersInjector = UnfilledAdHandler_Factory_MembersInjector.create(unfilledAdHandlerProvider);
		unfilledAdHandlerFactoryProvider = DoubleCheck.provider(UnfilledAdHandler_Factory_Factory.create(unfilledAdHandlerFactoryMembersInjector));
		layoutFactoryProvider = DoubleCheck.provider(LayoutFactory_Factory.create());
		screenUtilsMembersInjector = ScreenUtils_MembersInjector.create(contextProvider);
		screenUtilsProvider = DoubleCheck.provider(ScreenUtils_Factory.create(screenUtilsMembersInjector));
		imageLoaderMembersInjector = ImageLoader_MembersInjector.create(contextProvider);
		imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create(imageLoaderMembersInjector));
		assetLoaderMembersInjector = AssetLoader_MembersInjector.create(imageLoaderProvider, errorLogFactoryProvider);
		// The asset loader is cached and built over the cached image loader; the CTA button, mute
		// button, close button and video fragment all share it.
		assetLoaderProvider = DoubleCheck.provider(AssetLoader_Factory.create(assetLoaderMembersInjector));
		ctaButtonFactoryMembersInjector = CtaButton_Factory_MembersInjector.create(assetLoaderProvider, eventBusProvider);
		ctaButtonFactoryProvider = DoubleCheck.provider(CtaButton_Factory_Factory.create(ctaButtonFactoryMembersInjector));
		countdownViewFactoryMembersInjector = CountdownView_Factory_MembersInjector.create(contextProvider, screenUtilsProvider);
		countdownViewFactoryProvider = DoubleCheck.provider(CountdownView_Factory_Factory.create(countdownViewFactoryMembersInjector));
		muteButtonFactoryMembersInjector = MuteButton_Factory_MembersInjector.create(contextProvider, assetLoaderProvider, audioHelperProvider, eventBusProvider);
		muteButtonFactoryProvider = DoubleCheck.provider(MuteButton_Factory_Factory.create(muteButtonFactoryMembersInjector));
		volumeChangeHandlerFactoryMembersInjector = VolumeChangeHandler_Factory_MembersInjector.create(audioHelperProvider);
		volumeChangeHandlerFactoryProvider = DoubleCheck.provider(VolumeChangeHandler_Factory_Factory.create(volumeChangeHandlerFactoryMembersInjector));
		volumeObserverMembersInjector = VolumeObserver_MembersInjector.create(audioHelperProvider, volumeChangeHandlerFactoryProvider, eventBusProvider, contextProvider);
		volumeObserverProvider = DoubleCheck.provider(VolumeObserver_Factory.create(volumeObserverMembersInjector));
		videoEventsMembersInjector = VideoEvents_MembersInjector.create(eventBusProvider);
		videoEventsProvider = DoubleCheck.provider(VideoEvents_Factory.create(videoEventsMembersInjector));
		videoEventsFactoryMembersInjector = VideoEvents_Factory_MembersInjector.create(videoEventsProvider);
		videoEventsFactoryProvider = DoubleCheck.provider(VideoEvents_Factory_Factory.create(videoEventsFactoryMembersInjector));
		// VideoAdFragment's injector needs the video fragment factory, and the factory needs the
		// fragment provider, so a placeholder cuts this cycle too.
		videoAdFragmentFactoryProvider = new DelegateFactory();
		videoAdFragmentMembersInjector = VideoAdFragment_MembersInjector.create(errorLogFactoryProvider, layoutFactoryProvider, screenUtilsProvider, eventBusProvider, videoAdFragmentFactoryProvider, ctaButtonFactoryProvider, countdownViewFactoryProvider, muteButtonFactoryProvider, deviceProvider, assetLoaderProvider, volumeObserverProvider, videoEventsFactoryProvider, audioHelperProvider);
		videoAdFragmentProvider = VideoAdFragment_Factory.create(videoAdFragmentMembersInjector);
		videoAdFragmentFactoryMembersInjector = VideoAdFragment_Factory_MembersInjector.create(videoAdFragmentProvider);
		DelegateFactory videoAdFragmentFactoryDelegate = (DelegateFactory) videoAdFragmentFactoryProvider;
		videoAdFragmentFactoryProvider = DoubleCheck.provider(VideoAdFragment_Factory_Factory.create(videoAdFragmentFactoryMembersInjector));
		videoAdFragmentFactoryDelegate.setDelegatedProvider(videoAdFragmentFactoryProvider);
		// The timing calculator combines the cached schedule and interval factories; the end card
		// and web ad fragments receive it.
		timingCalculatorMembersInjector = Timing_Calculator_MembersInjector.create(scheduleFactoryProvider, intervalFactoryProvider);
		timingCalculatorProvider = DoubleCheck.provider(Timing_Calculator_Factory.create(timingCalculatorMembersInjector));
		// The JavaScript bridge is injected with nothing and cached; the ad web view client
		// receives it.
		javascriptBridgeProvider = DoubleCheck.provider(JavascriptBridge_Factory.create(MembersInjectors.noOp()));
		adWebViewClientMembersInjector = AdWebViewClient_MembersInjector.create(eventBusProvider, javascriptBridgeProvider);
		adWebViewClientProvider = DoubleCheck.provider(AdWebViewClient_Factory.create(adWebViewClientMembersInjector));
		adWebChromeClientMembersInjector = AdWebChromeClient_MembersInjector.create(eventBusProvider);
		adWebChromeClientProvider = DoubleCheck.provider(AdWebChromeClient_Factory.create(adWebChromeClientMembersInjector));
		// The ad web view factory's injector takes the context, device, bus and both cached web
		// clients; the end card fragment uses it.
		adWebViewFactoryMembersInjector = AdWebViewFactory_MembersInjector.create(contextProvider, deviceProvider, eventBusProvider, adWebViewClientProvider, adWebChromeClientProvider);
		adWebViewFactoryProvider = DoubleCheck.provider(AdWebViewFactory_Factory.create(adWebViewFactoryMembersInjector));
		endCardFragmentMembersInjector = EndCardFragment_MembersInjector.create(errorLogFactoryProvider, layoutFactoryProvider, deviceProvider, eventBusProvider, timingCalculatorProvider, contextProvider, adWebViewFactoryProvider);
		endCardFragmentProvider = EndCardFragment_Factory.create(endCardFragmentMembersInjector);
		endCardFragmentFactoryMembersInjector = EndCardFragment_Factory_MembersInjector.create(endCardFragmentProvider);
		endCardFragmentFactoryProvider = DoubleCheck.provider(EndCardFragment_Factory_Factory.create(endCardFragmentFactoryMembersInjector));
		// The video controller is not cached; its injector receives the download manager, event
		// listener factory, unfilled ad handler factory and the video and end card fragment
		// factories.
		videoAdControllerMembersInjector = VideoAdController_MembersInjector.create(eventBusProvider, errorLogFactoryProvider, adDownloadManagerProvider, deviceProvider, videoAdControllerEventListenerFactoryProvider, unfilledAdHandlerFactoryProvider, videoAdFragmentFactoryProvider, endCardFragmentFactoryProvider);
		videoAdControllerProvider = VideoAdController_Factory.create(videoAdControllerMembersInjector);
		// The streaming handler's injector mirrors the unfilled ad handler's and adds the campaign
		// factory; the handler itself is not cached, while its factory is.
		streamingAdHandlerMembersInjector = StreamingAdHandler_MembersInjector.create(eventBusProvider, adFactoriesSelectorProvider, errorLogFactoryProvider, adLoaderProvider, unfilledReporterProvider, campaignFactoryProvider);
		streamingAdHandlerProvider = StreamingAdHandler_Factory.create(streamingAdHandlerMembersInjector);
		streamingAdHandlerFactoryMembersInjector = StreamingAdHandler_Factory_MembersInjector.create(streamingAdHandlerProvider);
		streamingAdHandlerFactoryProvider = DoubleCheck.provider(StreamingAdHandler_Factory_Factory.create(streamingAdHandlerFactoryMembersInjector));
		webAdControllerEventListenerMembersInjector = WebAdController_EventListener_MembersInjector.create(eventBusProvider, errorLogFactoryProvider);
		webAdControllerEventListenerProvider = DoubleCheck.provider(WebAdController_EventListener_Factory.create(webAdControllerEventListenerMembersInjector));
		webAdControllerEventListenerFactoryMembersInjector = WebAdController_EventListener_Factory_MembersInjector.create(webAdControllerEventListenerProvider);
		webAdControllerEventListenerFactoryProvider = DoubleCheck.provider(WebAdController_EventListener_Factory_Factory.create(webAdControllerEventListenerFactoryMembersInjector));
		webAdSettingsProvider = DoubleCheck.provider(WebAdSettings_Factory.create());
		webAdLayoutMembersInjector = WebAdLayout_MembersInjector.create(screenUtilsProvider);
		webAdLayoutProvider = WebAdLayout_Factory.create(webAdLayoutMembersInjector);
		webAdLayoutFactoryMembersInjector = WebAdLayout_Factory_MembersInjector.create(webAdLayoutProvider);
		webAdLayoutFactoryProvider = DoubleCheck.provider(WebAdLayout_Factory_Factory.create(webAdLayoutFactoryMembersInjector));
		// The web ad bridge is not cached; its injector receives screen utils, the error log
		// factory, web ad settings and the web ad layout factory.
		webAdBridgeMembersInjector = WebAdBridge_MembersInjector.create(screenUtilsProvider, errorLogFactoryProvider, webAdSettingsProvider, webAdLayoutFactoryProvider);
		webAdBridgeProvider = WebAdBridge_Factory.create(webAdBridgeMembersInjector);
		webAdCommandFactoryProvider = DoubleCheck.provider(WebAdCommand_Factory_Factory.create());
		webAdEventsMembersInjector = WebAdEvents_MembersInjector.create(errorLogFactoryProvider, eventBusProvider, webAdBridgeProvider, webAdCommandFactoryProvider, viewUtilsProvider, deviceProvider);
		webAdEventsProvider = WebAdEvents_Factory.create(webAdEventsMembersInjector);
		webAdEventsFactoryMembersInjector = WebAdEvents_Factory_MembersInjector.create(webAdEventsProvider, reportStatusFactoryProvider);
		webAdEventsFactoryProvider = DoubleCheck.provider(WebAdEvents_Factory_Factory.create(webAdEventsFactoryMembersInjector));
		// The web ad client is injected with nothing and not cached; the web ad view factory
		// receives it.
		webAdClientProvider = WebAdClient_Factory.create(MembersInjectors.noOp());
		webAdViewFactoryMembersInjector = WebAdView_Factory_MembersInjector.create(contextProvider, deviceProvider, eventBusProvider, webAdEventsFactoryProvider, webAdClientProvider, webAdBridgeProvider);
		webAdViewFactoryProvider = DoubleCheck.provider(WebAdView_Factory_Factory.create(webAdViewFactoryMembersInjector));
		webAdFragmentEventListenerMembersInjector = WebAdFragment_EventListener_MembersInjector.create(eventBusProvider);
		webAdFragmentEventListenerProvider = DoubleCheck.provider(WebAdFragment_EventListener_Factory.create(webAdFragmentEventListenerMembersInjector));
		webAdFragmentEventListenerFactoryMembersInjector = WebAdFragment_EventListener_Factory_MembersInjector.create(webAdFragmentEventListenerProvider);
		webAdFragmentEventListenerFactoryProvider = DoubleCheck.provider(WebAdFragment_EventListener_Factory_Factory.create(webAdFragmentEventListenerFactoryMembersInjector));
		webAdCloseButtonFactoryMembersInjector = WebAdCloseButton_Factory_MembersInjector.create(contextProvider, screenUtilsProvider, assetLoaderProvider);
		webAdCloseButtonFactoryProvider = DoubleCheck.provider(WebAdCloseButton_Factory_Factory.create(webAdCloseButtonFactoryMembersInjector));
		// Twelve providers for the web fragment, including the web ad view factory, bridge, close
		// button factory and the CTA button factory shared with the video fragment.
		webAdFragmentMembersInjector = WebAdFragment_MembersInjector.create(errorLogFactoryProvider, layoutFactoryProvider, deviceProvider, eventBusProvider, timingCalculatorProvider, contextProvider, webAdViewFactoryProvider, webAdFragmentEventListenerFactoryProvider, webAdBridgeProvider, screenUtilsProvider, webAdCloseButtonFactoryProvider, ctaButtonFactoryProvider);
		webAdFragmentProvider = WebAdFragment_Factory.create(webAdFragmentMembersInjector);
		webAdFragmentFactoryMembersInjector = WebAdFragment_Factory_MembersInjector.create(webAdFragmentProvider);
		webAdFragmentFactoryProvider = DoubleCheck.provider(WebAdFragment_Factory_Factory.create(webAdFragmentFactoryMembersInjector));
		// The web controller is not cached; its injector takes the streaming ad handler factory in
		// place of the video controller's fragment and unfilled handler factories.
		webAdControllerMembersInjector = WebAdController_MembersInjector.create(eventBusProvider, errorLogFactoryProvider, adDownloadManagerProvider, deviceProvider, streamingAdHandlerFactoryProvider, webAdControllerEventListenerFactoryProvider, webAdFragmentFactoryProvider);
		webAdControllerProvider = WebAdController_Factory.create(webAdControllerMembersInjector);
		// The selector factory receives both controller providers; since neither is cached, this
		// component does not share controllers between calls.
		adControllerSelectorFactoryMembersInjector = AdControllerSelector_Factory_MembersInjector.create(videoAdControllerProvider, webAdControllerProvider);
		adControllerSelectorFactoryProvider = DoubleCheck.provider(AdControllerSelector_Factory_Factory.create(adControllerSelectorFactoryMembersInjector));
		// The activity injector is built last among the UI pieces because it needs the controller
		// selector factory, and it also takes global ad config from initializeAdRequests.
		fullScreenAdActivityMembersInjector = FullScreenAdActivity_MembersInjector.create(eventBusProvider, viewUtilsProvider, sdkConfigProvider, adStoreFinderProvider, audioHelperProvider, errorLogFactoryProvider, adControllerSelectorFactoryProvider, globalAdConfigProvider);
		// The second read of the endpoint module; the constructor passes this provider to the app
		// install HTTP request factory after this method returns.
		reportEndpointProvider = EndpointModule_ProvideReportEndpointFactory.create(builder.endpointModule);
		trackingRequestMembersInjector = TrackingRequest_MembersInjector.create(deviceProvider, deviceInfoProvider);
		trackingRequestProvider = TrackingRequest_Factory.create(trackingRequestMembersInjector);
		trackingRequestFactoryMembersInjector = TrackingRequest_Factory_MembersInjector.create(trackingRequestProvider);
		trackingRequestFactoryProvider = DoubleCheck.provider(TrackingRequest_Factory_Factory.create(trackingRequestFactoryMembersInjector));
		trackingHttpRequestProvider = TrackingHttpRequest_Factory.create(MembersInjectors.noOp());
		// Tracking HTTP requests use the report endpoint and the tracking request factory; like
		// app install requests, they do not use the API endpoint.
		trackingHttpRequestFactoryMembersInjector = TrackingHttpRequest_Factory_MembersInjector.create(deviceProvider, reportEndpointProvider, trackingRequestFactoryProvider, trackingHttpRequestProvider);
		trackingHttpRequestFactoryProvider = DoubleCheck.provider(TrackingHttpRequest_Factory_Factory.create(trackingHttpRequestFactoryMembersInjector));
		trackingResponseHandlerMembersInjector = TrackingResponseHandler_MembersInjector.create(errorLogFactoryProvider, httpResponseTrackerProvider, sessionManagerProvider);
		trackingResponseHandlerProvider = TrackingResponseHandler_Factory.create(trackingResponseHandlerMembersInjector);
		trackingResponseHandlerFactoryMembersInjector = TrackingResponseHandler_Factory_MembersInjector.create(trackingResponseHandlerProvider);
		trackingResponseHandlerFactoryProvider = DoubleCheck.provider(TrackingResponseHandler_Factory_Factory.create(trackingResponseHandlerFactoryMembersInjector));
		// The tracking task's injector is created here, but the constructor wraps it in its
		// provider right after this method returns.
		trackingRequestTaskMembersInjector = TrackingRequestTask_MembersInjector.create(httpGatewayProvider, trackingHttpRequestFactoryProvider, trackingResponseHandlerFactoryProvider);
	}

	/**
	 * Fills the activity's injected fields from the injector built in initializeAdDisplay. Calling
	 * it again re-runs injection; cached providers hand back the same shared instances, while
	 * unwrapped ones get no caching here.
	 */
	@Override
	public final void inject(FullScreenAdActivity activity) {
		fullScreenAdActivityMembersInjector.injectMembers(activity);
	}

	/**
	 * Fills a video fragment created outside the graph with the same injector that the fragment
	 * provider uses for fragments it builds itself.
	 */
	@Override
	public final void inject(VideoAdFragment fragment) {
		videoAdFragmentMembersInjector.injectMembers(fragment);
	}

	/**
	 * Fills a web fragment created outside the graph; the injector holds the web view factory,
	 * bridge, close button and CTA button providers built in initializeAdDisplay.
	 */
	@Override
	public final void inject(WebAdFragment fragment) {
		webAdFragmentMembersInjector.injectMembers(fragment);
	}

	/**
	 * Fills an end card fragment created outside the graph; its injector holds the timing
	 * calculator and ad web view factory.
	 */
	@Override
	public final void inject(EndCardFragment fragment) {
		endCardFragmentMembersInjector.injectMembers(fragment);
	}

	/**
	 * Fills the publisher base object, whose injector is the last one the constructor builds and
	 * takes providers from all three construction steps.
	 */
	@Override
	public final void inject(VunglePubBase base) {
		vunglePubBaseMembersInjector.injectMembers(base);
	}

	/**
	 * Fills an external storage location created outside the graph; its injector needs only the
	 * context.
	 */
	@Override
	public final void inject(ExternalStorageLocation storageLocation) {
		externalStorageLocationMembersInjector.injectMembers(storageLocation);
	}

	/**
	 * Fills a device object created outside the graph with the same injector used by the cached
	 * AndroidDevice provider, including the device id strategy chain.
	 */
	@Override
	public final void inject(AndroidDevice device) {
		androidDeviceMembersInjector.injectMembers(device);
	}

	/**
	 * Fills a file cache manager created outside the graph; its injector holds only the storage
	 * location provider.
	 */
	@Override
	public final void inject(FileCacheManager cacheManager) {
		fileCacheManagerMembersInjector.injectMembers(cacheManager);
	}

	/**
	 * Fills a network info object created outside the graph with the connectivity manager, the
	 * cached network receiver and the telephony manager.
	 */
	@Override
	public final void inject(NetworkInfo networkInfo) {
		networkInfoMembersInjector.injectMembers(networkInfo);
	}

	/**
	 * Public entry point that forwards to the private constructor; the byte value is ignored and
	 * only selects this overload.
	 */
	public PublisherComponent(Builder builder, byte marker) {
		this(builder);
	}

	/**
	 * Holds the three modules; the constructor reads its fields and no build method is shown in
	 * this class.
	 */
	public static final class Builder {
		/**
		 * Read at construction, when it is passed into the module factories for context, app id,
		 * device, storage, network and other platform providers; reassigning this field afterwards
		 * has no effect on a built component.
		 */
		public SdkModule sdkModule;
		/**
		 * Supplies the wifi manager and device id strategy; like the other module fields it is
		 * captured only at construction.
		 */
		public DeviceIdModule deviceIdModule;
		/**
		 * Read twice during construction, for the API endpoint in the constructor and the report
		 * endpoint in initializeAdDisplay.
		 */
		public EndpointModule endpointModule;

		/**
		 * Kept private so that outside this class a builder is obtained only through the static
		 * builder method.
		 */
		private Builder() {
		}

		/**
		 * Package-level overload that ignores its byte and defers to the private constructor;
		 * builder() calls it with a zero byte.
		 */
		Builder(byte marker) {
			this();
		}
	}
}
