/*
 * Wires the app's long-lived objects and hands them to fragments and view models. The constructor
 * only links providers. DoubleCheck.provider makes each wrapped object get built on its first
 * get() and reused after that, so the database, API services and repositories are created on
 * demand. Data flows from the Room database through the DAOs into the invoice and search
 * repositories, and from four API service interfaces through ApiServiceImpl into the GSTN search
 * and helpdesk repositories and data sources. The view model factory draws on those providers.
 * Fifteen of the 24 fragment injectors give their fragment the single UserPreferences, and the
 * other nine inject nothing.
 */
package com.cydezo.eservices;

import android.app.Application;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.cydezo.eservices.database.AppDatabase;
import com.cydezo.eservices.database.InvoiceDao;
import com.cydezo.eservices.database.SearchDao;
import com.cydezo.eservices.datasource.HelpdeskDataSource;
import com.cydezo.eservices.datasource.HelpdeskDataSource_Factory;
import com.cydezo.eservices.fragment.AboutFragment;
import com.cydezo.eservices.fragment.AboutFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.FaqFragment;
import com.cydezo.eservices.fragment.FaqFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.FeedbackFormFragment;
import com.cydezo.eservices.fragment.FeedbackFormFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.FeedbackFormFragment_MembersInjector;
import com.cydezo.eservices.fragment.GrievanceFragment;
import com.cydezo.eservices.fragment.GrievanceFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.GstnReturnFragment;
import com.cydezo.eservices.fragment.GstnReturnFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.GstnReturnFragment_MembersInjector;
import com.cydezo.eservices.fragment.HistoryFragment;
import com.cydezo.eservices.fragment.HistoryFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.HistoryFragment_MembersInjector;
import com.cydezo.eservices.fragment.HomeFragment;
import com.cydezo.eservices.fragment.HomeFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.HomeFragment_MembersInjector;
import com.cydezo.eservices.fragment.LogTrackFragment;
import com.cydezo.eservices.fragment.LogTrackFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.LogTrackFragment_MembersInjector;
import com.cydezo.eservices.fragment.MenuFragmnet;
import com.cydezo.eservices.fragment.MenuFragmnet_GeneratedInjector;
import com.cydezo.eservices.fragment.PrivacyPolicyFragment;
import com.cydezo.eservices.fragment.PrivacyPolicyFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.QuickGuideFragment;
import com.cydezo.eservices.fragment.QuickGuideFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.RegisterComplaintFragment;
import com.cydezo.eservices.fragment.RegisterComplaintFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.RegisterComplaintFragment_MembersInjector;
import com.cydezo.eservices.fragment.ReportIssueFragment;
import com.cydezo.eservices.fragment.ReportIssueFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.ReportIssueFragment_MembersInjector;
import com.cydezo.eservices.fragment.ScanResultFragment;
import com.cydezo.eservices.fragment.ScanResultFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.ScanResultFragment_MembersInjector;
import com.cydezo.eservices.fragment.SearchGSTINFragment;
import com.cydezo.eservices.fragment.SearchGSTINFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.SearchGSTINFragment_MembersInjector;
import com.cydezo.eservices.fragment.SearchIrnFragment;
import com.cydezo.eservices.fragment.SearchIrnFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.SearchIrnFragment_MembersInjector;
import com.cydezo.eservices.fragment.SearchPANFragment;
import com.cydezo.eservices.fragment.SearchPANFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.SearchPANFragment_MembersInjector;
import com.cydezo.eservices.fragment.SettingFragmnet;
import com.cydezo.eservices.fragment.SettingFragmnet_GeneratedInjector;
import com.cydezo.eservices.fragment.SettingFragmnet_MembersInjector;
import com.cydezo.eservices.fragment.SplashFragment;
import com.cydezo.eservices.fragment.SplashFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.SplashFragment_MembersInjector;
import com.cydezo.eservices.fragment.SuccessFragment;
import com.cydezo.eservices.fragment.SuccessFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.SuccessFragment_MembersInjector;
import com.cydezo.eservices.fragment.TermsConditionFragment;
import com.cydezo.eservices.fragment.TermsConditionFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.TextRecognitionFragment;
import com.cydezo.eservices.fragment.TextRecognitionFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.TextRecognitionFragment_MembersInjector;
import com.cydezo.eservices.fragment.TicketStatusFragment;
import com.cydezo.eservices.fragment.TicketStatusFragment_GeneratedInjector;
import com.cydezo.eservices.fragment.WebViewFragment;
import com.cydezo.eservices.fragment.WebViewFragment_GeneratedInjector;
import com.cydezo.eservices.model.DatabaseViewModel;
import com.cydezo.eservices.model.DatabaseViewModel_Factory;
import com.cydezo.eservices.model.HelpdeskViewModel;
import com.cydezo.eservices.model.HelpdeskViewModel_Factory;
import com.cydezo.eservices.networking.ApiServicesFaqlike;
import com.cydezo.eservices.networking.ApiServicesUser;
import com.cydezo.eservices.networking.ApiServiceshelpdesk;
import com.cydezo.eservices.repository.Helpdeskrepo;
import com.cydezo.eservices.repository.Helpdeskrepo_Factory;
import com.cydezo.eservices.repository.InvoiceRepository;
import com.cydezo.eservices.repository.SearchRepository;
import com.cydezo.eservices.repository.SearchRepository_Factory;
import com.cydezo.eservices.utils.UserPreferences;
import com.demo.basecode.datasource.GstnSearchDataSource;
import com.demo.basecode.datasource.GstnSearchDataSource_Factory;
import com.demo.basecode.di.AppModule;
import com.demo.basecode.di.AppModule_PrividesApiServiceFAQLikekFactory;
import com.demo.basecode.di.AppModule_PrividesApiServiceFactory;
import com.demo.basecode.di.AppModule_PrividesApiServiceHelpdeskFactory;
import com.demo.basecode.di.AppModule_PrividesApiServiceuserFactory;
import com.demo.basecode.di.AppModule_ProvideInvoiceDaoFactory;
import com.demo.basecode.di.AppModule_ProvideSearchDaoFactory;
import com.demo.basecode.di.AppModule_ProvidesBaseUrlFactory;
import com.demo.basecode.model.GstnSearchViewModel;
import com.demo.basecode.networking.ApiServiceImpl;
import com.demo.basecode.networking.ApiServices;
import com.demo.basecode.repository.GstnSearchRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The app's object graph, written by hand in place of the component that Hilt would generate. It
 * holds the app-wide single instances, injects the fragments through their committed
 * MembersInjectors, and builds the view models through their committed factories.
 */
public final class AppGraph implements
    AboutFragment_GeneratedInjector,
    FaqFragment_GeneratedInjector,
    FeedbackFormFragment_GeneratedInjector,
    GrievanceFragment_GeneratedInjector,
    GstnReturnFragment_GeneratedInjector,
    HistoryFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    LogTrackFragment_GeneratedInjector,
    MenuFragmnet_GeneratedInjector,
    PrivacyPolicyFragment_GeneratedInjector,
    QuickGuideFragment_GeneratedInjector,
    RegisterComplaintFragment_GeneratedInjector,
    ReportIssueFragment_GeneratedInjector,
    ScanResultFragment_GeneratedInjector,
    SearchGSTINFragment_GeneratedInjector,
    SearchIrnFragment_GeneratedInjector,
    SearchPANFragment_GeneratedInjector,
    SettingFragmnet_GeneratedInjector,
    SplashFragment_GeneratedInjector,
    SuccessFragment_GeneratedInjector,
    TermsConditionFragment_GeneratedInjector,
    TextRecognitionFragment_GeneratedInjector,
    TicketStatusFragment_GeneratedInjector,
    WebViewFragment_GeneratedInjector {
  /**
   * One UserPreferences per graph, shared by every fragment injector that sets one and by
   * DatabaseViewModel.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * Memoized in the constructor, so each get() returns the same invoice repository.
   */
  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  /**
   * Memoized like the invoice repository, so each get() returns the same search repository.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Kept as a field because the view model factory reads it; the other network providers live only
   * inside the constructor's lambdas.
   */
  private final Provider<GstnSearchDataSource> gstnSearchDataSourceProvider;

  /**
   * A field for the same reason: HelpdeskViewModel is built from it on demand.
   */
  private final Provider<HelpdeskDataSource> helpdeskDataSourceProvider;

  /**
   * Created during field initialization, but it reads the provider fields only inside create(), by
   * which time the constructor has assigned them. Classes are matched by identity, so a subclass
   * of a listed view model falls through to the exception. Each call builds a new instance;
   * ViewModelProvider keeps one per owner.
   */
  private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      if (modelClass == DatabaseViewModel.class) {
        // create() takes the providers themselves, and get() then builds one DatabaseViewModel
        // from them.
        return modelClass.cast(DatabaseViewModel_Factory.create(invoiceRepositoryProvider,
            searchRepositoryProvider, userPreferencesProvider).get());
      }
      if (modelClass == HelpdeskViewModel.class) {
        // HelpdeskViewModel depends only on the helpdesk data source, which pulls in the shared
        // ApiServiceImpl on first use.
        return modelClass.cast(HelpdeskViewModel_Factory.create(helpdeskDataSourceProvider).get());
      }
      if (modelClass == GstnSearchViewModel.class) {
        // Built directly with the constructor instead of a factory class, and given the memoized
        // GSTN search data source instance.
        return modelClass.cast(new GstnSearchViewModel(gstnSearchDataSourceProvider.get()));
      }
      // Any class not listed above fails here, with its name in the message.
      throw new IllegalArgumentException("No view model " + modelClass.getName());
    }
  };

  /**
   * Each local provider must be declared before a later lambda captures it. Building itself is
   * deferred by the lambdas and DoubleCheck wrappers until a provider's get() runs.
   */
  public AppGraph(Application application) {
    // Built from the Application, so the preferences object does not depend on any one activity.
    userPreferencesProvider = DoubleCheck.provider(() -> new UserPreferences(application));
    // One database per graph. Both DAO providers below draw from it, so the invoice and search
    // tables share one database instance.
    Provider<AppDatabase> appDatabaseProvider =
        DoubleCheck.provider(() -> AppModule.INSTANCE.provideDatabase(application));
    // The DAO providers are not memoized. They are read only by the memoized repository providers
    // below.
    Provider<InvoiceDao> invoiceDaoProvider =
        AppModule_ProvideInvoiceDaoFactory.create(appDatabaseProvider);
    Provider<SearchDao> searchDaoProvider =
        AppModule_ProvideSearchDaoFactory.create(appDatabaseProvider);
    // The lambda calls invoiceDaoProvider.get() once, inside the memoized provider, so one DAO
    // lookup feeds the single repository.
    invoiceRepositoryProvider =
        DoubleCheck.provider(() -> new InvoiceRepository(invoiceDaoProvider.get()));
    searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(searchDaoProvider));
    // Not memoized. It is passed to the two services that take a base URL, while the helpdesk and
    // FAQ services are created without it.
    Provider<String> baseUrlProvider = AppModule_ProvidesBaseUrlFactory.create();
    Provider<ApiServices> apiServicesProvider =
        DoubleCheck.provider(AppModule_PrividesApiServiceFactory.create(baseUrlProvider));
    Provider<ApiServicesUser> apiServicesUserProvider =
        DoubleCheck.provider(AppModule_PrividesApiServiceuserFactory.create(baseUrlProvider));
    // The helpdesk and FAQ services are each memoized separately and are joined only in
    // ApiServiceImpl.
    Provider<ApiServiceshelpdesk> apiServiceshelpdeskProvider =
        DoubleCheck.provider(AppModule_PrividesApiServiceHelpdeskFactory.create());
    Provider<ApiServicesFaqlike> apiServicesFaqlikeProvider =
        DoubleCheck.provider(AppModule_PrividesApiServiceFAQLikekFactory.create());
    // Combines the four services into one ApiServiceImpl. GstnSearchRepo and Helpdeskrepo both
    // receive this same instance, so whichever is used first causes all four services to be built.
    Provider<ApiServiceImpl> apiServiceImplProvider = DoubleCheck.provider(
        () -> new ApiServiceImpl(apiServicesProvider.get(), apiServicesUserProvider.get(),
            apiServiceshelpdeskProvider.get(), apiServicesFaqlikeProvider.get()));
    Provider<GstnSearchRepo> gstnSearchRepoProvider =
        DoubleCheck.provider(() -> new GstnSearchRepo(apiServiceImplProvider.get()));
    // GSTN search chain: ApiServiceImpl, then GstnSearchRepo, then GstnSearchDataSource, each
    // built once per graph.
    gstnSearchDataSourceProvider =
        DoubleCheck.provider(GstnSearchDataSource_Factory.create(gstnSearchRepoProvider));
    Provider<Helpdeskrepo> helpdeskrepoProvider =
        DoubleCheck.provider(Helpdeskrepo_Factory.create(apiServiceImplProvider));
    // Helpdesk chain: ApiServiceImpl, then Helpdeskrepo, then HelpdeskDataSource, each built once,
    // so every HelpdeskViewModel shares one data source.
    helpdeskDataSourceProvider =
        DoubleCheck.provider(HelpdeskDataSource_Factory.create(helpdeskrepoProvider));
  }

  /** The graph of the application that the context belongs to. */
  public static AppGraph of(Context context) {
    // Throws ClassCastException if the application is not an EServicesApplication. That class
    // creates its graph lazily, so the first call here constructs it.
    return ((EServicesApplication) context.getApplicationContext()).getGraph();
  }

  /**
   * Returns the same factory object on each call. MainActivity uses it as its default view model
   * factory.
   */
  public ViewModelProvider.Factory viewModelFactory() {
    return viewModelFactory;
  }

  /**
   * AboutFragment receives nothing. The empty body only satisfies its injector interface, and the
   * same holds for the other empty inject methods below.
   */
  @Override
  public void injectAboutFragment(AboutFragment aboutFragment) {
  }

  @Override
  public void injectFaqFragment(FaqFragment faqFragment) {
  }

  @Override
  public void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment) {
    // Each non-empty injector hands over the graph-wide UserPreferences, so all these fragments
    // share one preferences object.
    FeedbackFormFragment_MembersInjector.injectUserPreferences(feedbackFormFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectGrievanceFragment(GrievanceFragment grievanceFragment) {
  }

  @Override
  public void injectGstnReturnFragment(GstnReturnFragment gstnReturnFragment) {
    GstnReturnFragment_MembersInjector.injectUserPreferences(gstnReturnFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectHistoryFragment(HistoryFragment historyFragment) {
    HistoryFragment_MembersInjector.injectUserPreferences(historyFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    HomeFragment_MembersInjector.injectUserPreferences(homeFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectLogTrackFragment(LogTrackFragment logTrackFragment) {
    LogTrackFragment_MembersInjector.injectUserPreferences(logTrackFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectMenuFragmnet(MenuFragmnet menuFragmnet) {
  }

  @Override
  public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
  }

  @Override
  public void injectQuickGuideFragment(QuickGuideFragment quickGuideFragment) {
  }

  @Override
  public void injectRegisterComplaintFragment(RegisterComplaintFragment registerComplaintFragment) {
    RegisterComplaintFragment_MembersInjector.injectUserPreferences(registerComplaintFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectReportIssueFragment(ReportIssueFragment reportIssueFragment) {
    ReportIssueFragment_MembersInjector.injectUserPreferences(reportIssueFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectScanResultFragment(ScanResultFragment scanResultFragment) {
    ScanResultFragment_MembersInjector.injectUserPreferences(scanResultFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectSearchGSTINFragment(SearchGSTINFragment searchGSTINFragment) {
    SearchGSTINFragment_MembersInjector.injectUserPreferences(searchGSTINFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectSearchIrnFragment(SearchIrnFragment searchIrnFragment) {
    SearchIrnFragment_MembersInjector.injectUserPreferences(searchIrnFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectSearchPANFragment(SearchPANFragment searchPANFragment) {
    SearchPANFragment_MembersInjector.injectUserPreferences(searchPANFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectSettingFragmnet(SettingFragmnet settingFragmnet) {
    SettingFragmnet_MembersInjector.injectUserPreferences(settingFragmnet, userPreferencesProvider.get());
  }

  @Override
  public void injectSplashFragment(SplashFragment splashFragment) {
    SplashFragment_MembersInjector.injectUserPreferences(splashFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectSuccessFragment(SuccessFragment successFragment) {
    SuccessFragment_MembersInjector.injectUserPreferences(successFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectTermsConditionFragment(TermsConditionFragment termsConditionFragment) {
  }

  @Override
  public void injectTextRecognitionFragment(TextRecognitionFragment textRecognitionFragment) {
    TextRecognitionFragment_MembersInjector.injectUserPreferences(textRecognitionFragment, userPreferencesProvider.get());
  }

  @Override
  public void injectTicketStatusFragment(TicketStatusFragment ticketStatusFragment) {
  }

  @Override
  public void injectWebViewFragment(WebViewFragment webViewFragment) {
  }
}
