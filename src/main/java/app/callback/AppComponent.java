/*
 * Builds the app's object graph with the dagger.android library. An AppComponent holds four cached
 * application-wide providers (Gson, SpUtils, UserCache, RetrofitUtil) and one builder provider per
 * activity, and onInit gives MyApplication a DispatchingAndroidInjector over a class-to-builder
 * map. When that injector is asked for an activity, the matching builder creates a per-screen
 * subcomponent whose inject method builds a new service, model and presenter chain, then sets the
 * presenter and a fragment injector on the activity. Most models pass through ModelInjector to
 * receive the shared UserCache, and services are new per call but wrap the one cached
 * RetrofitUtil. MainSubcomponent adds ten fragment builders and eagerly creates and injects the
 * main screen's fragments.
 */
package app.callback;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lanvolix.gf.application.MyApplication;
import com.lanvolix.gf.network.RetrofitUtil;
import com.lanvolix.gf.ui.function.dailybonus.detail.DailyBonusDetailActivity;
import com.lanvolix.gf.ui.function.dailybonus.detail.DailyBonusDetailPresenter;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusListActivity;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusListPresenter;
import com.lanvolix.gf.ui.function.dailybonus.list.DailyBonusRemoteDataSource;
import com.lanvolix.gf.ui.function.fishcourse.FishCourseActivity;
import com.lanvolix.gf.ui.function.fishcourse.FishCoursePresenter;
import com.lanvolix.gf.ui.function.fishcourse.FishCourseRepository;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsActivity;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsPresenter;
import com.lanvolix.gf.ui.function.guardrights.add.AddGuardRightsRepository;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailActivity;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailPresenter;
import com.lanvolix.gf.ui.function.guardrights.detail.GuardRightsDetailRepository;
import com.lanvolix.gf.ui.function.mission.check.MissionCheckActivity;
import com.lanvolix.gf.ui.function.mission.check.MissionCheckPresenter;
import com.lanvolix.gf.ui.function.mission.check.MissionCheckRepository;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitActivity;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitPresenter;
import com.lanvolix.gf.ui.function.mission.commit.MissionCommitRepository;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailActivity;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailPresenter;
import com.lanvolix.gf.ui.function.mission.detail.MissionDetailRepository;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishActivity;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishPresenter;
import com.lanvolix.gf.ui.function.mission.publish.MissionPublishRepository;
import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldActivity;
import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldPresenter;
import com.lanvolix.gf.ui.function.mission.searchmould.SearchMouldRepository;
import com.lanvolix.gf.ui.function.rank.dispatch.DispatchRankActivity;
import com.lanvolix.gf.ui.function.rank.dispatch.DispatchRankModel;
import com.lanvolix.gf.ui.function.rank.dispatch.DispatchRankPresenter;
import com.lanvolix.gf.ui.function.rank.take.TakeRankActivity;
import com.lanvolix.gf.ui.function.rank.take.TakeRankModel;
import com.lanvolix.gf.ui.function.rank.take.TakeRankPresenter;
import com.lanvolix.gf.ui.function.report.add.AddReportActivity;
import com.lanvolix.gf.ui.function.report.add.AddReportModel;
import com.lanvolix.gf.ui.function.report.add.AddReportPresenter;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailActivity;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailModel;
import com.lanvolix.gf.ui.function.report.detail.ReportDetailPresenter;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailActivity;
import com.lanvolix.gf.ui.function.strategy.detail.StrategyDetailPresenter;
import com.lanvolix.gf.ui.function.strategy.list.StrategyListActivity;
import com.lanvolix.gf.ui.function.strategy.list.StrategyListPresenter;
import com.lanvolix.gf.ui.function.strategy.list.StrategyRepository;
import com.lanvolix.gf.ui.login.LoginActivity;
import com.lanvolix.gf.ui.login.LoginModel;
import com.lanvolix.gf.ui.login.LoginPresenter;
import com.lanvolix.gf.ui.main.MainActivity;
import com.lanvolix.gf.ui.main.MainPresenter;
import com.lanvolix.gf.ui.main.hall.HallFragment;
import com.lanvolix.gf.ui.main.hall.HallPresenter;
import com.lanvolix.gf.ui.main.home.HomeDataSource;
import com.lanvolix.gf.ui.main.home.HomeFragment;
import com.lanvolix.gf.ui.main.home.HomePresenter;
import com.lanvolix.gf.ui.main.message.MessageDataSource;
import com.lanvolix.gf.ui.main.message.MessageFragment;
import com.lanvolix.gf.ui.main.message.MessagePresenter;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailActivity;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailDataSource;
import com.lanvolix.gf.ui.main.message.detail.MessageDetailPresenter;
import com.lanvolix.gf.ui.main.mine.MineFragment;
import com.lanvolix.gf.ui.main.mine.MinePresenter;
import com.lanvolix.gf.ui.main.mission.MissionFragment;
import com.lanvolix.gf.ui.main.mission.MissionPresenter;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishListFragment;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishListPresenter;
import com.lanvolix.gf.ui.main.mission.publishlist.PublishedMissionRepository;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportListFragment;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportListPresenter;
import com.lanvolix.gf.ui.main.mission.reportlist.ReportRepository;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListFragment;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListModel;
import com.lanvolix.gf.ui.main.mission.rightlist.RightListPresenter;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListFragment;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListPresenter;
import com.lanvolix.gf.ui.main.mission.takinglist.TakingListRepository;
import com.lanvolix.gf.ui.main.pretend.PretendFragment;
import com.lanvolix.gf.ui.main.pretend.PretendPresenter;
import com.lanvolix.gf.ui.main.pretend.PretendRepository;
import com.lanvolix.gf.ui.profile.bindalipay.BindAliPayActivity;
import com.lanvolix.gf.ui.profile.bindalipay.BindAliPayPresenter;
import com.lanvolix.gf.ui.profile.cashdetail.CashDetailActivity;
import com.lanvolix.gf.ui.profile.cashdetail.CashDetailPresenter;
import com.lanvolix.gf.ui.profile.cashin.CashInActivity;
import com.lanvolix.gf.ui.profile.cashin.CashInPresenter;
import com.lanvolix.gf.ui.profile.cashin.InvestRepository;
import com.lanvolix.gf.ui.profile.cashout.CashOutActivity;
import com.lanvolix.gf.ui.profile.cashout.CashOutPresenter;
import com.lanvolix.gf.ui.profile.cashout.CashOutRemoteSource;
import com.lanvolix.gf.ui.profile.changephone.ChangePhoneActivity;
import com.lanvolix.gf.ui.profile.changephone.ChangePhoneModel;
import com.lanvolix.gf.ui.profile.changephone.ChangePhonePresenter;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdActivity;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdModel;
import com.lanvolix.gf.ui.profile.modifypwd.ModifyPwdPresenter;
import com.lanvolix.gf.ui.profile.personino.PersonInfoActivity;
import com.lanvolix.gf.ui.profile.personino.PersonInfoModel;
import com.lanvolix.gf.ui.profile.personino.PersonInfoPresenter;
import com.lanvolix.gf.ui.profile.setting.SettingActivity;
import com.lanvolix.gf.ui.profile.setting.SettingPresenter;
import com.lanvolix.gf.ui.profile.setting.SettingRepository;
import com.lanvolix.gf.ui.profile.suggestion.SuggestionActivity;
import com.lanvolix.gf.ui.profile.suggestion.SuggestionPresenter;
import com.lanvolix.gf.ui.profile.suggestion.SuggestionRepository;
import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxActivity;
import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxModel;
import com.lanvolix.gf.ui.profile.unbindwx.UnBindWxPresenter;
import com.lanvolix.gf.ui.register.RegisterActivity;
import com.lanvolix.gf.ui.register.RegisterPresenter;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneActivity;
import com.lanvolix.gf.ui.registerphone.RegisterPhoneModelImpl;
import com.lanvolix.gf.ui.registerphone.RegisterPhonePresenter;

import app.application.ApplicationInjector;
import app.base.BaseActivityInjector;
import app.base.BaseFragmentInjector;
import app.base.FragmentActivityInjector;
import app.bindalipay.BindAliPayModel;
import app.cashdetail.CashDetailModel;
import app.cashdetail.CashDetailModule;
import app.cashin.CashInModule;
import app.cashout.CashOutModule;
import app.changephone.ChangePhoneModule;
import app.dailybonus.detail.DailyBonusDetailDependency;
import app.dailybonus.detail.DailyBonusDetailModule;
import app.data.ModelInjector;
import app.data.UserCache;
import app.data.UserCacheInjector;
import app.di.AddGuardRightsComponent;
import app.di.AddReportComponent;
import app.di.AppModule;
import app.di.BindAliPayComponent;
import app.di.CashDetailComponent;
import app.di.CashInComponent;
import app.di.CashOutComponent;
import app.di.ChangePhoneComponent;
import app.di.DailyBonusDetailComponent;
import app.di.DailyBonusListComponent;
import app.di.DispatchRankComponent;
import app.di.FishCourseComponent;
import app.di.GsonFactory;
import app.di.GuardRightsDetailComponent;
import app.di.LoginComponent;
import app.di.MainComponent;
import app.di.MessageDetailComponent;
import app.di.MissionCheckComponent;
import app.di.MissionCommitComponent;
import app.di.MissionDetailComponent;
import app.di.MissionPublishComponent;
import app.di.ModifyPwdComponent;
import app.di.PersonInfoComponent;
import app.di.RegisterComponent;
import app.di.RegisterPhoneComponent;
import app.di.ReportDetailComponent;
import app.di.RetrofitUtilFactory;
import app.di.SearchMouldComponent;
import app.di.ServiceFactory;
import app.di.SessionFactory;
import app.di.SettingComponent;
import app.di.StrategyDetailComponent;
import app.di.StrategyListComponent;
import app.di.SuggestionComponent;
import app.di.TakeRankComponent;
import app.di.UnBindWxComponent;
import app.guardrights.add.AddGuardRightsModule;
import app.guardrights.detail.GuardRightsDetailModule;
import app.login.LoginPresenterFactory;
import app.main.HallFragmentInjector;
import app.main.HomeFragmentInjector;
import app.main.MainActivityInjector;
import app.main.MainModel;
import app.main.MainModule;
import app.main.MessageFragmentInjector;
import app.main.MineFragmentInjector;
import app.main.MissionFragmentInjector;
import app.main.PretendFragmentInjector;
import app.main.hall.HallFragmentFactory;
import app.main.hall.HallModel;
import app.main.hall.HallModule;
import app.presenter.HomeFragmentFactory;
import app.presenter.HomePresenterFactory;
import app.main.message.MessageFragmentFactory;
import app.main.message.MessageModule;
import app.main.message.detail.MessageDetailModule;
import app.main.mine.MineFragmentFactory;
import app.main.mine.MineModelImpl;
import app.main.mine.MineModule;
import app.main.mission.MissionFragmentFactory;
import app.main.mission.MissionFragmentMembersInjector;
import app.main.mission.MissionModel;
import app.main.mission.MissionModule;
import app.main.mission.PublishListFragmentInjector;
import app.main.mission.ReportListFragmentInjector;
import app.main.mission.RightListFragmentInjector;
import app.main.mission.TakingListFragmentInjector;
import app.main.mission.publishlist.PublishListFragmentFactory;
import app.main.mission.publishlist.PublishListModule;
import app.main.mission.rightlist.RightListFragmentFactory;
import app.main.mission.rightlist.RightListModule;
import app.main.mission.takinglist.TakingListFragmentFactory;
import app.main.mission.takinglist.TakingListModule;
import app.main.pretend.PretendFragmentFactory;
import app.mission.detail.MissionDetailModule;
import app.mission.publish.MissionPublishModule;
import app.modifypwd.ModifyPwdModule;
import app.network.service.AliPayService;
import app.network.service.HotMissionService;
import app.network.service.ImageUploadService;
import app.network.service.MissionTypeService;
import app.network.service.MoneyDetailService;
import app.network.service.RegisterService;
import app.network.service.ShortCodeService;
import app.network.service.UpdateService;
import app.network.service.UserInfoService;
import app.personinfo.PersonInfoModule;
import app.register.RegisterModule;
import app.register.RegisterRepository;
import app.registerphone.RegisterPhoneModule;
import report.ReportListFactory;
import report.ReportListModule;
import app.report.add.AddReportModule;
import app.report.detail.ReportDetailModule;
import app.setting.SettingModule;
import app.strategy.StrategyListModule;
import app.strategy.detail.StrategyDetailModel;
import app.strategy.detail.StrategyDetailModule;
import app.unbindwx.UnBindWxModule;
import app.util.SpUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import dailybonus.DailyBonusModule;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dependency graph wiring every activity and fragment to its presenter and model.
 */
public final class AppComponent implements AppInitCallback {
	/**
	 * One Provider per activity screen, 31 in all. Each is an anonymous class assigned in
	 * initialize whose get() returns a new SubcomponentBuilder, so no per-screen object exists
	 * until a dispatcher asks for one. These fields are the values of activityInjectorMap and are
	 * also read by MainSubcomponent.createFragmentInjectorMap, so a new screen needs a field here,
	 * a provider in initialize and an entry in both maps.
	 */
	public Provider<DailyBonusDetailComponent.DailyBonusDetailBuilder> dailyBonusDetailBuilder;
	public Provider<DailyBonusListComponent.DailyBonusListBuilder> dailyBonusListBuilder;
	public Provider<FishCourseComponent.FishCourseBuilder> fishCourseBuilder;
	public Provider<AddGuardRightsComponent.AddGuardRightsBuilder> addGuardRightsBuilder;
	public Provider<GuardRightsDetailComponent.GuardRightsDetailBuilder> guardRightsDetailBuilder;
	public Provider<MissionCheckComponent.MissionCheckBuilder> missionCheckBuilder;
	public Provider<MissionCommitComponent.MissionCommitBuilder> missionCommitBuilder;
	public Provider<MissionDetailComponent.MissionDetailBuilder> missionDetailBuilder;
	public Provider<MissionPublishComponent.MissionPublishBuilder> missionPublishBuilder;
	public Provider<SearchMouldComponent.SearchMouldBuilder> searchMouldBuilder;
	public Provider<DispatchRankComponent.DispatchRankBuilder> dispatchRankBuilder;
	public Provider<TakeRankComponent.TakeRankBuilder> takeRankBuilder;
	public Provider<AddReportComponent.AddReportBuilder> addReportBuilder;
	public Provider<ReportDetailComponent.ReportDetailBuilder> reportDetailBuilder;
	public Provider<StrategyDetailComponent.StrategyDetailBuilder> strategyDetailBuilder;
	public Provider<StrategyListComponent.StrategyListBuilder> strategyListBuilder;
	public Provider<LoginComponent.LoginBuilder> loginBuilder;
	public Provider<MessageDetailComponent.MessageDetailBuilder> messageDetailBuilder;
	public Provider<MainComponent.MainBuilder> mainBuilder;
	public Provider<BindAliPayComponent.BindAliPayBuilder> bindAliPayBuilder;
	public Provider<CashDetailComponent.CashDetailBuilder> cashDetailBuilder;
	public Provider<CashInComponent.CashInBuilder> cashInBuilder;
	public Provider<CashOutComponent.CashOutBuilder> cashOutBuilder;
	public Provider<ChangePhoneComponent.ChangePhoneBuilder> changePhoneBuilder;
	public Provider<ModifyPwdComponent.ModifyPwdBuilder> modifyPwdBuilder;
	public Provider<PersonInfoComponent.PersonInfoBuilder> personInfoBuilder;
	public Provider<SettingComponent.SettingBuilder> settingBuilder;
	public Provider<SuggestionComponent.SuggestionBuilder> suggestionBuilder;
	public Provider<UnBindWxComponent.UnBindWxBuilder> unBindWxBuilder;
	public Provider<RegisterComponent.RegisterBuilder> registerBuilder;
	public Provider<RegisterPhoneComponent.RegisterPhoneBuilder> registerPhoneBuilder;
	/**
	 * This and the next three providers are wrapped in DoubleCheck in initialize: the first get()
	 * creates the object and later calls return that same instance for the life of this
	 * AppComponent. They carry the objects the per-screen graphs share, while everything else in
	 * this class is rebuilt on every injection.
	 */
	public Provider<Gson> gsonProvider;
	/**
	 * Read only by injectUserCache, which places this one SpUtils into whatever UserCache it is
	 * given.
	 */
	public Provider<SpUtils> spUtilsProvider;
	/**
	 * Supplies the UserCache that ModelInjector puts into models and that createUserInfoService
	 * passes to UserInfoService, so all screens of one AppComponent see the same cache object.
	 */
	public Provider<UserCache> userCacheProvider;
	/**
	 * Every service built in this class (ImageUploadService, MissionTypeService,
	 * HotMissionService, MoneyDetailService, UpdateService, AliPayService, ShortCodeService,
	 * RegisterService, UserInfoService) wraps the RetrofitUtil from here, so many service objects
	 * share a single RetrofitUtil.
	 */
	public Provider<RetrofitUtil> retrofitUtilProvider;

	/**
	 * Calls initialize at once, so every provider field is set before activityInjectorMap,
	 * androidInjector or any subcomponent reads it; without this the maps would be filled with
	 * null providers.
	 */
	public AppComponent(AppModule module) {
		initialize(module);
	}

	/**
	 * Returns an unconfigured AppComponentBuilder; its build substitutes a default AppModule when
	 * none was assigned.
	 */
	public static AppComponentBuilder builder() {
		return new AppComponentBuilder();
	}

	/**
	 * Builds a new DispatchingAndroidInjector on each call from the 31-entry activity map and an
	 * empty second map, so only classes keyed in activityInjectorMap can be dispatched through it.
	 * injectApplication is the caller in this class.
	 */
	public final DispatchingAndroidInjector<Object> androidInjector() {
		return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
	}

	/**
	 * Keys are activity classes and values are the builder providers, cast to raw Provider so they
	 * fit the AndroidInjector.Factory value type; the cast is unchecked, which the annotation
	 * silences. The map is rebuilt on every call but its values are the same provider objects from
	 * the fields.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
		// The size hint 31 equals the number of put calls below; MainSubcomponent's map repeats
		// these 31 entries before adding its fragments.
		return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
			.put(DailyBonusDetailActivity.class, (Provider) dailyBonusDetailBuilder)
			.put(DailyBonusListActivity.class, (Provider) dailyBonusListBuilder)
			.put(FishCourseActivity.class, (Provider) fishCourseBuilder)
			.put(AddGuardRightsActivity.class, (Provider) addGuardRightsBuilder)
			.put(GuardRightsDetailActivity.class, (Provider) guardRightsDetailBuilder)
			.put(MissionCheckActivity.class, (Provider) missionCheckBuilder)
			.put(MissionCommitActivity.class, (Provider) missionCommitBuilder)
			.put(MissionDetailActivity.class, (Provider) missionDetailBuilder)
			.put(MissionPublishActivity.class, (Provider) missionPublishBuilder)
			.put(SearchMouldActivity.class, (Provider) searchMouldBuilder)
			.put(DispatchRankActivity.class, (Provider) dispatchRankBuilder)
			.put(TakeRankActivity.class, (Provider) takeRankBuilder)
			.put(AddReportActivity.class, (Provider) addReportBuilder)
			.put(ReportDetailActivity.class, (Provider) reportDetailBuilder)
			.put(StrategyDetailActivity.class, (Provider) strategyDetailBuilder)
			.put(StrategyListActivity.class, (Provider) strategyListBuilder)
			.put(LoginActivity.class, (Provider) loginBuilder)
			.put(MessageDetailActivity.class, (Provider) messageDetailBuilder)
			.put(MainActivity.class, (Provider) mainBuilder)
			.put(BindAliPayActivity.class, (Provider) bindAliPayBuilder)
			.put(CashDetailActivity.class, (Provider) cashDetailBuilder)
			.put(CashInActivity.class, (Provider) cashInBuilder)
			.put(CashOutActivity.class, (Provider) cashOutBuilder)
			.put(ChangePhoneActivity.class, (Provider) changePhoneBuilder)
			.put(ModifyPwdActivity.class, (Provider) modifyPwdBuilder)
			.put(PersonInfoActivity.class, (Provider) personInfoBuilder)
			.put(SettingActivity.class, (Provider) settingBuilder)
			.put(SuggestionActivity.class, (Provider) suggestionBuilder)
			.put(UnBindWxActivity.class, (Provider) unBindWxBuilder)
			.put(RegisterActivity.class, (Provider) registerBuilder)
			.put(RegisterPhoneActivity.class, (Provider) registerPhoneBuilder)
			.build();
	}

	/**
	 * Assigns every provider field. The 31 screen builder providers are not cached, so each
	 * dispatch receives a fresh SubcomponentBuilder; the four shared providers at the end are
	 * cached by DoubleCheck. The module is read only by the four shared factories, never by a
	 * screen builder.
	 */
	public final void initialize(final AppModule module) {
		// get() allocates a new builder each time; the builders keep no fields, so a new one per
		// request carries no state between injections.
		this.dailyBonusDetailBuilder = new Provider<DailyBonusDetailComponent.DailyBonusDetailBuilder>() {
			@Override
			public DailyBonusDetailComponent.DailyBonusDetailBuilder get() {
				return new DailyBonusDetailSubcomponentBuilder();
			}
		};
		this.dailyBonusListBuilder = new Provider<DailyBonusListComponent.DailyBonusListBuilder>() {
			@Override
			public DailyBonusListComponent.DailyBonusListBuilder get() {
				return new DailyBonusListSubcomponentBuilder();
			}
		};
		this.fishCourseBuilder = new Provider<FishCourseComponent.FishCourseBuilder>() {
			@Override
			public FishCourseComponent.FishCourseBuilder get() {
				return new FishCourseSubcomponentBuilder();
			}
		};
		this.addGuardRightsBuilder = new Provider<AddGuardRightsComponent.AddGuardRightsBuilder>() {
			@Override
			public AddGuardRightsComponent.AddGuardRightsBuilder get() {
				return new AddGuardRightsSubcomponentBuilder();
			}
		};
		this.guardRightsDetailBuilder = new Provider<GuardRightsDetailComponent.GuardRightsDetailBuilder>() {
			@Override
			public GuardRightsDetailComponent.GuardRightsDetailBuilder get() {
				return new GuardRightsDetailSubcomponentBuilder();
			}
		};
		this.missionCheckBuilder = new Provider<MissionCheckComponent.MissionCheckBuilder>() {
			@Override
			public MissionCheckComponent.MissionCheckBuilder get() {
				return new MissionCheckSubcomponentBuilder();
			}
		};
		this.missionCommitBuilder = new Provider<MissionCommitComponent.MissionCommitBuilder>() {
			@Override
			public MissionCommitComponent.MissionCommitBuilder get() {
				return new MissionCommitSubcomponentBuilder();
			}
		};
		this.missionDetailBuilder = new Provider<MissionDetailComponent.MissionDetailBuilder>() {
			@Override
			public MissionDetailComponent.MissionDetailBuilder get() {
				return new MissionDetailSubcomponentBuilder();
			}
		};
		this.missionPublishBuilder = new Provider<MissionPublishComponent.MissionPublishBuilder>() {
			@Override
			public MissionPublishComponent.MissionPublishBuilder get() {
				return new MissionPublishSubcomponentBuilder();
			}
		};
		this.searchMouldBuilder = new Provider<SearchMouldComponent.SearchMouldBuilder>() {
			@Override
			public SearchMouldComponent.SearchMouldBuilder get() {
				return new SearchMouldSubcomponentBuilder();
			}
		};
		this.dispatchRankBuilder = new Provider<DispatchRankComponent.DispatchRankBuilder>() {
			@Override
			public DispatchRankComponent.DispatchRankBuilder get() {
				return new DispatchRankSubcomponentBuilder();
			}
		};
		this.takeRankBuilder = new Provider<TakeRankComponent.TakeRankBuilder>() {
			@Override
			public TakeRankComponent.TakeRankBuilder get() {
				return new TakeRankSubcomponentBuilder();
			}
		};
		this.addReportBuilder = new Provider<AddReportComponent.AddReportBuilder>() {
			@Override
			public AddReportComponent.AddReportBuilder get() {
				return new AddReportSubcomponentBuilder();
			}
		};
		this.reportDetailBuilder = new Provider<ReportDetailComponent.ReportDetailBuilder>() {
			@Override
			public ReportDetailComponent.ReportDetailBuilder get() {
				return new ReportDetailSubcomponentBuilder();
			}
		};
		this.strategyDetailBuilder = new Provider<StrategyDetailComponent.StrategyDetailBuilder>() {
			@Override
			public StrategyDetailComponent.StrategyDetailBuilder get() {
				return new StrategyDetailSubcomponentBuilder();
			}
		};
		this.strategyListBuilder = new Provider<StrategyListComponent.StrategyListBuilder>() {
			@Override
			public StrategyListComponent.StrategyListBuilder get() {
				return new StrategyListSubcomponentBuilder();
			}
		};
		this.loginBuilder = new Provider<LoginComponent.LoginBuilder>() {
			@Override
			public LoginComponent.LoginBuilder get() {
				return new LoginSubcomponentBuilder();
			}
		};
		this.messageDetailBuilder = new Provider<MessageDetailComponent.MessageDetailBuilder>() {
			@Override
			public MessageDetailComponent.MessageDetailBuilder get() {
				return new MessageDetailSubcomponentBuilder();
			}
		};
		this.mainBuilder = new Provider<MainComponent.MainBuilder>() {
			@Override
			public MainComponent.MainBuilder get() {
				return new MainSubcomponentBuilder();
			}
		};
		this.bindAliPayBuilder = new Provider<BindAliPayComponent.BindAliPayBuilder>() {
			@Override
			public BindAliPayComponent.BindAliPayBuilder get() {
				return new BindAliPaySubcomponentBuilder();
			}
		};
		this.cashDetailBuilder = new Provider<CashDetailComponent.CashDetailBuilder>() {
			@Override
			public CashDetailComponent.CashDetailBuilder get() {
				return new CashDetailSubcomponentBuilder();
			}
		};
		this.cashInBuilder = new Provider<CashInComponent.CashInBuilder>() {
			@Override
			public CashInComponent.CashInBuilder get() {
				return new CashInSubcomponentBuilder();
			}
		};
		this.cashOutBuilder = new Provider<CashOutComponent.CashOutBuilder>() {
			@Override
			public CashOutComponent.CashOutBuilder get() {
				return new CashOutSubcomponentBuilder();
			}
		};
		this.changePhoneBuilder = new Provider<ChangePhoneComponent.ChangePhoneBuilder>() {
			@Override
			public ChangePhoneComponent.ChangePhoneBuilder get() {
				return new ChangePhoneSubcomponentBuilder();
			}
		};
		this.modifyPwdBuilder = new Provider<ModifyPwdComponent.ModifyPwdBuilder>() {
			@Override
			public ModifyPwdComponent.ModifyPwdBuilder get() {
				return new ModifyPwdSubcomponentBuilder();
			}
		};
		this.personInfoBuilder = new Provider<PersonInfoComponent.PersonInfoBuilder>() {
			@Override
			public PersonInfoComponent.PersonInfoBuilder get() {
				return new PersonInfoSubcomponentBuilder();
			}
		};
		this.settingBuilder = new Provider<SettingComponent.SettingBuilder>() {
			@Override
			public SettingComponent.SettingBuilder get() {
				return new SettingSubcomponentBuilder();
			}
		};
		this.suggestionBuilder = new Provider<SuggestionComponent.SuggestionBuilder>() {
			@Override
			public SuggestionComponent.SuggestionBuilder get() {
				return new SuggestionSubcomponentBuilder();
			}
		};
		this.unBindWxBuilder = new Provider<UnBindWxComponent.UnBindWxBuilder>() {
			@Override
			public UnBindWxComponent.UnBindWxBuilder get() {
				return new UnBindWxSubcomponentBuilder();
			}
		};
		this.registerBuilder = new Provider<RegisterComponent.RegisterBuilder>() {
			@Override
			public RegisterComponent.RegisterBuilder get() {
				return new RegisterSubcomponentBuilder();
			}
		};
		this.registerPhoneBuilder = new Provider<RegisterPhoneComponent.RegisterPhoneBuilder>() {
			@Override
			public RegisterPhoneComponent.RegisterPhoneBuilder get() {
				return new RegisterPhoneSubcomponentBuilder();
			}
		};
		// GsonFactory derives the Gson from the module; DoubleCheck keeps the first result, and
		// injectUserCache reads this single Gson.
		this.gsonProvider = DoubleCheck.provider(GsonFactory.create(module));
		// The single SpUtils, obtained from ServiceFactory. injectUserCache hands this same instance to
		// whatever UserCache it fills.
		this.spUtilsProvider = DoubleCheck.provider(ServiceFactory.create(module));
		// SessionFactory creates the UserCache from the module on the first get(), which happens
		// at the first ModelInjector step or UserInfoService construction, and the same object is
		// handed out afterwards.
		this.userCacheProvider = DoubleCheck.provider(SessionFactory.create(module));
		// Created on the first service or repository construction and reused by every later
		// screen, since all of them call get() on this same cached provider.
		this.retrofitUtilProvider = DoubleCheck.provider(RetrofitUtilFactory.create(module));
	}

	/**
	 * Fills the given UserCache with the shared Gson and SpUtils. The argument is modified in
	 * place. It need not be the instance held by userCacheProvider, and that instance is not
	 * touched here.
	 */
	public final UserCache injectUserCache(UserCache instance) {
		// Gson is set before SpUtils. Both come from cached providers, so filling two different
		// caches hands each the same Gson and SpUtils objects.
		UserCacheInjector.injectGson(instance, gsonProvider.get());
		UserCacheInjector.injectSpUtils(instance, spUtilsProvider.get());
		return instance;
	}

	/**
	 * Each call builds another injector through androidInjector() and passes it to
	 * ApplicationInjector for the given application, which is returned unchanged for chaining.
	 */
	public final MyApplication injectApplication(MyApplication instance) {
		ApplicationInjector.injectAndroidInjector(instance, androidInjector());
		return instance;
	}

	/**
	 * AppInitCallback hook for the application; this is the path by which MyApplication receives
	 * its activity injector from this component.
	 */
	@Override
	public void onInit(MyApplication application) {
		injectApplication(application);
	}

	/**
	 * Fills the cache with the shared Gson and SpUtils via injectUserCache.
	 */
	@Override
	public void onAttach(UserCache cache) {
		// The passed cache is filled in place; the return value of injectUserCache is not needed
		// here.
		injectUserCache(cache);
	}

	/**
	 * Factory that activityInjectorMap hands to dagger.android for DailyBonusDetailActivity; one
	 * is created per dispatch by dailyBonusDetailBuilder.
	 */
	public final class DailyBonusDetailSubcomponentBuilder implements DailyBonusDetailComponent.DailyBonusDetailBuilder {
		@Override
		public DailyBonusDetailComponent create(DailyBonusDetailActivity activity) {
			// A null activity fails here through Preconditions.checkNotNull before any
			// subcomponent is built.
			Preconditions.checkNotNull(activity);
			return new DailyBonusDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for one DailyBonusDetailActivity injection. The constructor keeps no reference to the
	 * activity, so the subcomponent holds no state and every inject call builds all of its objects
	 * anew.
	 */
	public final class DailyBonusDetailSubcomponent implements DailyBonusDetailComponent {
		public DailyBonusDetailSubcomponent(DailyBonusDetailActivity activity) {

		}

		/**
		 * Entry point that the dispatching injector calls with the activity to fill; it delegates
		 * so the real steps sit in injectDailyBonusDetailActivity.
		 */
		@Override
		public void inject(DailyBonusDetailActivity arg0) {
			injectDailyBonusDetailActivity(arg0);
		}

		/**
		 * DailyBonusDetailModule.provideModel takes no arguments here, so the model's only
		 * dependency from this graph is the UserCache set by injectDailyBonusDetailDependency.
		 */
		public final DailyBonusDetailDependency createDailyBonusDetailDependency() {
			return injectDailyBonusDetailDependency(DailyBonusDetailModule.provideModel());
		}

		/**
		 * The presenter gets a new dependency on every call; the chain is model first, then
		 * presenter.
		 */
		public final DailyBonusDetailPresenter createPresenter() {
			return new DailyBonusDetailPresenter(createDailyBonusDetailDependency());
		}

		/**
		 * Returns a new dispatcher over activityInjectorMap(), the same map androidInjector uses,
		 * so fragments it receives are looked up among the 31 activity keys.
		 */
		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * ModelInjector stores the cached UserCache into the model in place; the same reference is
		 * returned so the call can wrap provideModel.
		 */
		public final DailyBonusDetailDependency injectDailyBonusDetailDependency(DailyBonusDetailDependency instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * The presenter is set before the fragment injector and both are built during this call,
		 * so injecting the same activity twice gives it a second presenter and model.
		 */
		public final DailyBonusDetailActivity injectDailyBonusDetailActivity(DailyBonusDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for DailyBonusListActivity; rejects a null activity and returns a stateless
	 * subcomponent.
	 */
	public final class DailyBonusListSubcomponentBuilder implements DailyBonusListComponent.DailyBonusListBuilder {
		@Override
		public DailyBonusListComponent create(DailyBonusListActivity activity) {
			Preconditions.checkNotNull(activity);
			return new DailyBonusListSubcomponent(activity);
		}
	}

	/**
	 * Same layout as the detail screen, but its data source needs the RetrofitUtil.
	 */
	public final class DailyBonusListSubcomponent implements DailyBonusListComponent {
		public DailyBonusListSubcomponent(DailyBonusListActivity activity) {

		}

		@Override
		public void inject(DailyBonusListActivity arg0) {
			injectDailyBonusListActivity(arg0);
		}

		/**
		 * DailyBonusModule.provideModel receives the cached RetrofitUtil, and the returned
		 * DailyBonusRemoteDataSource then gets the UserCache before the presenter is built around
		 * it.
		 */
		public final DailyBonusRemoteDataSource createDailyBonusListDependency() {
			return injectDailyBonusRemoteDataSource(DailyBonusModule.provideModel(retrofitUtilProvider.get()));
		}

		public final DailyBonusListPresenter createPresenter() {
			return new DailyBonusListPresenter(createDailyBonusListDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final DailyBonusRemoteDataSource injectDailyBonusRemoteDataSource(DailyBonusRemoteDataSource instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Presenter first, then fragment injector; both are rebuilt per injection.
		 */
		public final DailyBonusListActivity injectDailyBonusListActivity(DailyBonusListActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for FishCourseActivity; the null check runs before construction.
	 */
	public final class FishCourseSubcomponentBuilder implements FishCourseComponent.FishCourseBuilder {
		@Override
		public FishCourseComponent create(FishCourseActivity activity) {
			Preconditions.checkNotNull(activity);
			return new FishCourseSubcomponent(activity);
		}
	}

	/**
	 * Graph for FishCourseActivity; its repository is constructed directly rather than through a
	 * module method.
	 */
	public final class FishCourseSubcomponent implements FishCourseComponent {
		public FishCourseSubcomponent(FishCourseActivity activity) {

		}

		@Override
		public void inject(FishCourseActivity arg0) {
			injectFishCourseActivity(arg0);
		}

		/**
		 * FishCourseRepository is built with the cached RetrofitUtil and does not pass through
		 * ModelInjector, so this graph sets no UserCache on it.
		 */
		public final FishCourseRepository createPresenterDependency() {
			return new FishCourseRepository(retrofitUtilProvider.get());
		}

		public final FishCoursePresenter createPresenter() {
			return new FishCoursePresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * Same two-step injection as the other activity screens: a new presenter, then a new
		 * fragment dispatcher.
		 */
		public final FishCourseActivity injectFishCourseActivity(FishCourseActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for AddGuardRightsActivity; the null check runs before construction.
	 */
	public final class AddGuardRightsSubcomponentBuilder implements AddGuardRightsComponent.AddGuardRightsBuilder {
		@Override
		public AddGuardRightsComponent create(AddGuardRightsActivity activity) {
			Preconditions.checkNotNull(activity);
			return new AddGuardRightsSubcomponent(activity);
		}
	}

	/**
	 * Graph for AddGuardRightsActivity, whose repository needs both the RetrofitUtil and an image
	 * upload service.
	 */
	public final class AddGuardRightsSubcomponent implements AddGuardRightsComponent {
		public AddGuardRightsSubcomponent(AddGuardRightsActivity activity) {

		}

		@Override
		public void inject(AddGuardRightsActivity arg0) {
			injectAddGuardRightsActivity(arg0);
		}

		public final AddGuardRightsRepository createAddGuardRightsDependency() {
			// Arguments in order: the cached RetrofitUtil, then a new ImageUploadService from
			// createService, which wraps that same RetrofitUtil; the result then receives the
			// UserCache.
			return injectAddGuardRightsRepository(AddGuardRightsModule.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final AddGuardRightsPresenter createPresenter() {
			return new AddGuardRightsPresenter(createAddGuardRightsDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * A new ImageUploadService on every call; only the RetrofitUtil inside it is shared.
		 */
		public final ImageUploadService createService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final AddGuardRightsRepository injectAddGuardRightsRepository(AddGuardRightsRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * The presenter built here owns the repository chain created in
		 * createAddGuardRightsDependency.
		 */
		public final AddGuardRightsActivity injectAddGuardRightsActivity(AddGuardRightsActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for GuardRightsDetailActivity; the null check runs before construction.
	 */
	public final class GuardRightsDetailSubcomponentBuilder implements GuardRightsDetailComponent.GuardRightsDetailBuilder {
		@Override
		public GuardRightsDetailComponent create(GuardRightsDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new GuardRightsDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for GuardRightsDetailActivity with a single-argument module method.
	 */
	public final class GuardRightsDetailSubcomponent implements GuardRightsDetailComponent {
		public GuardRightsDetailSubcomponent(GuardRightsDetailActivity activity) {

		}

		@Override
		public void inject(GuardRightsDetailActivity arg0) {
			injectGuardRightsDetailActivity(arg0);
		}

		public final GuardRightsDetailRepository createGuardRightsDependency() {
			// GuardRightsDetailModule.provideModel gets the cached RetrofitUtil;
			// injectGuardRightsDetailRepository then adds the UserCache.
			return injectGuardRightsDetailRepository(GuardRightsDetailModule.provideModel(retrofitUtilProvider.get()));
		}

		public final GuardRightsDetailPresenter createPresenter() {
			return new GuardRightsDetailPresenter(createGuardRightsDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final GuardRightsDetailRepository injectGuardRightsDetailRepository(GuardRightsDetailRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final GuardRightsDetailActivity injectGuardRightsDetailActivity(GuardRightsDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MissionCheckActivity; the null check runs before construction.
	 */
	public final class MissionCheckSubcomponentBuilder implements MissionCheckComponent.MissionCheckBuilder {
		@Override
		public MissionCheckComponent create(MissionCheckActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MissionCheckSubcomponent(activity);
		}
	}

	/**
	 * Graph for MissionCheckActivity; like MissionCommit it builds its repository directly.
	 */
	public final class MissionCheckSubcomponent implements MissionCheckComponent {
		public MissionCheckSubcomponent(MissionCheckActivity activity) {

		}

		@Override
		public void inject(MissionCheckActivity arg0) {
			injectMissionCheckActivity(arg0);
		}

		public final MissionCheckRepository createCheckDependency() {
			// The repository takes the RetrofitUtil first and a new ImageUploadService second; it
			// skips ModelInjector, so no UserCache is set on it here.
			return new MissionCheckRepository(retrofitUtilProvider.get(), createService());
		}

		public final MissionCheckPresenter createPresenter() {
			return new MissionCheckPresenter(createCheckDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * New ImageUploadService per call, wrapping the cached RetrofitUtil.
		 */
		public final ImageUploadService createService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final MissionCheckActivity injectMissionCheckActivity(MissionCheckActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MissionCommitActivity; the null check runs before construction.
	 */
	public final class MissionCommitSubcomponentBuilder implements MissionCommitComponent.MissionCommitBuilder {
		@Override
		public MissionCommitComponent create(MissionCommitActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MissionCommitSubcomponent(activity);
		}
	}

	/**
	 * Graph for MissionCommitActivity, wired the same way as MissionCheck.
	 */
	public final class MissionCommitSubcomponent implements MissionCommitComponent {
		public MissionCommitSubcomponent(MissionCommitActivity activity) {

		}

		@Override
		public void inject(MissionCommitActivity arg0) {
			injectMissionCommitActivity(arg0);
		}

		public final MissionCommitRepository createCommitDependency() {
			// RetrofitUtil first, then a new ImageUploadService; no ModelInjector step follows, so
			// no UserCache is set on this repository.
			return new MissionCommitRepository(retrofitUtilProvider.get(), createService());
		}

		public final MissionCommitPresenter createPresenter() {
			return new MissionCommitPresenter(createCommitDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ImageUploadService createService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final MissionCommitActivity injectMissionCommitActivity(MissionCommitActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MissionDetailActivity; the null check runs before construction.
	 */
	public final class MissionDetailSubcomponentBuilder implements MissionDetailComponent.MissionDetailBuilder {
		@Override
		public MissionDetailComponent create(MissionDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MissionDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for MissionDetailActivity.
	 */
	public final class MissionDetailSubcomponent implements MissionDetailComponent {
		public MissionDetailSubcomponent(MissionDetailActivity activity) {

		}

		@Override
		public void inject(MissionDetailActivity arg0) {
			injectMissionDetailActivity(arg0);
		}

		public final MissionDetailRepository createDetailPresenterDependency() {
			// MissionDetailModule.provideModel receives the RetrofitUtil, and the repository then
			// gets the UserCache.
			return injectMissionDetailRepository(MissionDetailModule.provideModel(retrofitUtilProvider.get()));
		}

		public final MissionDetailPresenter createPresenter() {
			return new MissionDetailPresenter(createDetailPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final MissionDetailRepository injectMissionDetailRepository(MissionDetailRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final MissionDetailActivity injectMissionDetailActivity(MissionDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MissionPublishActivity; the null check runs before construction.
	 */
	public final class MissionPublishSubcomponentBuilder implements MissionPublishComponent.MissionPublishBuilder {
		@Override
		public MissionPublishComponent create(MissionPublishActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MissionPublishSubcomponent(activity);
		}
	}

	/**
	 * Graph for MissionPublishActivity, the screen whose model takes the most collaborators among
	 * the activity subcomponents: two services plus the RetrofitUtil.
	 */
	public final class MissionPublishSubcomponent implements MissionPublishComponent {
		public MissionPublishSubcomponent(MissionPublishActivity activity) {

		}

		@Override
		public void inject(MissionPublishActivity arg0) {
			injectMissionPublishActivity(arg0);
		}

		public final MissionPublishRepository createPublishDependency() {
			// Three arguments in order: a new ImageUploadService, the cached RetrofitUtil, a new
			// MissionTypeService. One call thus brings two new services that share one
			// RetrofitUtil, and the repository then receives the UserCache.
			return injectMissionPublishRepository(MissionPublishModule.provideModel(createImageUploadService(), retrofitUtilProvider.get(), createService()));
		}

		public final MissionPublishPresenter createPresenter() {
			return new MissionPublishPresenter(createPublishDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * Despite its generic name, this returns a MissionTypeService; the image service comes
		 * from createImageUploadService.
		 */
		public final MissionTypeService createService() {
			return new MissionTypeService(retrofitUtilProvider.get());
		}

		public final ImageUploadService createImageUploadService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final MissionPublishRepository injectMissionPublishRepository(MissionPublishRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final MissionPublishActivity injectMissionPublishActivity(MissionPublishActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for SearchMouldActivity; the null check runs before construction.
	 */
	public final class SearchMouldSubcomponentBuilder implements SearchMouldComponent.SearchMouldBuilder {
		@Override
		public SearchMouldComponent create(SearchMouldActivity activity) {
			Preconditions.checkNotNull(activity);
			return new SearchMouldSubcomponent(activity);
		}
	}

	/**
	 * Graph for SearchMouldActivity.
	 */
	public final class SearchMouldSubcomponent implements SearchMouldComponent {
		public SearchMouldSubcomponent(SearchMouldActivity activity) {

		}

		@Override
		public void inject(SearchMouldActivity arg0) {
			injectSearchMouldActivity(arg0);
		}

		public final SearchMouldRepository createSearchMouldDependency() {
			// The constructor takes the service first and the RetrofitUtil second, the reverse of
			// MissionCheckRepository; the repository skips ModelInjector, so no UserCache is set
			// here.
			return new SearchMouldRepository(createService(), retrofitUtilProvider.get());
		}

		public final SearchMouldPresenter createPresenter() {
			return new SearchMouldPresenter(createSearchMouldDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final MissionTypeService createService() {
			return new MissionTypeService(retrofitUtilProvider.get());
		}

		public final SearchMouldActivity injectSearchMouldActivity(SearchMouldActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for DispatchRankActivity; the null check runs before construction.
	 */
	public final class DispatchRankSubcomponentBuilder implements DispatchRankComponent.DispatchRankBuilder {
		@Override
		public DispatchRankComponent create(DispatchRankActivity activity) {
			Preconditions.checkNotNull(activity);
			return new DispatchRankSubcomponent(activity);
		}
	}

	/**
	 * Graph for DispatchRankActivity.
	 */
	public final class DispatchRankSubcomponent implements DispatchRankComponent {
		public DispatchRankSubcomponent(DispatchRankActivity activity) {

		}

		@Override
		public void inject(DispatchRankActivity arg0) {
			injectDispatchRankActivity(arg0);
		}

		/**
		 * DispatchRankModel is constructed directly with the RetrofitUtil and receives no
		 * UserCache in this graph.
		 */
		public final DispatchRankModel createPresenterDependency() {
			return new DispatchRankModel(retrofitUtilProvider.get());
		}

		public final DispatchRankPresenter createPresenter() {
			return new DispatchRankPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final DispatchRankActivity injectDispatchRankActivity(DispatchRankActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for TakeRankActivity; the null check runs before construction.
	 */
	public final class TakeRankSubcomponentBuilder implements TakeRankComponent.TakeRankBuilder {
		@Override
		public TakeRankComponent create(TakeRankActivity activity) {
			Preconditions.checkNotNull(activity);
			return new TakeRankSubcomponent(activity);
		}
	}

	/**
	 * Graph for TakeRankActivity, wired like DispatchRank.
	 */
	public final class TakeRankSubcomponent implements TakeRankComponent {
		public TakeRankSubcomponent(TakeRankActivity activity) {

		}

		@Override
		public void inject(TakeRankActivity arg0) {
			injectTakeRankActivity(arg0);
		}

		/**
		 * TakeRankModel is built directly from the RetrofitUtil with no ModelInjector step.
		 */
		public final TakeRankModel createPresenterDependency() {
			return new TakeRankModel(retrofitUtilProvider.get());
		}

		public final TakeRankPresenter createPresenter() {
			return new TakeRankPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final TakeRankActivity injectTakeRankActivity(TakeRankActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for AddReportActivity; the null check runs before construction.
	 */
	public final class AddReportSubcomponentBuilder implements AddReportComponent.AddReportBuilder {
		@Override
		public AddReportComponent create(AddReportActivity activity) {
			Preconditions.checkNotNull(activity);
			return new AddReportSubcomponent(activity);
		}
	}

	/**
	 * Graph for AddReportActivity.
	 */
	public final class AddReportSubcomponent implements AddReportComponent {
		public AddReportSubcomponent(AddReportActivity activity) {

		}

		@Override
		public void inject(AddReportActivity arg0) {
			injectAddReportActivity(arg0);
		}

		public final AddReportModel createAddReportDependency() {
			// The module method receives a new ImageUploadService first and the RetrofitUtil
			// second; the returned AddReportModel then gets the UserCache.
			return injectAddReportModel(AddReportModule.provideModel(createService(), retrofitUtilProvider.get()));
		}

		public final AddReportPresenter createPresenter() {
			return new AddReportPresenter(createAddReportDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ImageUploadService createService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final AddReportModel injectAddReportModel(AddReportModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final AddReportActivity injectAddReportActivity(AddReportActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for ReportDetailActivity; the null check runs before construction.
	 */
	public final class ReportDetailSubcomponentBuilder implements ReportDetailComponent.ReportDetailBuilder {
		@Override
		public ReportDetailComponent create(ReportDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ReportDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for ReportDetailActivity.
	 */
	public final class ReportDetailSubcomponent implements ReportDetailComponent {
		public ReportDetailSubcomponent(ReportDetailActivity activity) {

		}

		@Override
		public void inject(ReportDetailActivity arg0) {
			injectReportDetailActivity(arg0);
		}

		public final ReportDetailModel createPresenterDependency() {
			// ReportDetailModule.provideModel takes the RetrofitUtil; injectReportDetailModel adds
			// the UserCache before the presenter is built.
			return injectReportDetailModel(ReportDetailModule.provideModel(retrofitUtilProvider.get()));
		}

		public final ReportDetailPresenter createPresenter() {
			return new ReportDetailPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ReportDetailModel injectReportDetailModel(ReportDetailModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final ReportDetailActivity injectReportDetailActivity(ReportDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for StrategyDetailActivity; the null check runs before construction.
	 */
	public final class StrategyDetailSubcomponentBuilder implements StrategyDetailComponent.StrategyDetailBuilder {
		@Override
		public StrategyDetailComponent create(StrategyDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new StrategyDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for StrategyDetailActivity.
	 */
	public final class StrategyDetailSubcomponent implements StrategyDetailComponent {
		public StrategyDetailSubcomponent(StrategyDetailActivity activity) {

		}

		@Override
		public void inject(StrategyDetailActivity arg0) {
			injectStrategyDetailActivity(arg0);
		}

		public final StrategyDetailModel createStrategyDetailDependency() {
			// StrategyDetailModule.provideModel has no parameters, so the UserCache injected right
			// after is the model's only dependency from this graph.
			return injectStrategyDetailModel(StrategyDetailModule.provideModel());
		}

		public final StrategyDetailPresenter createPresenter() {
			return new StrategyDetailPresenter(createStrategyDetailDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final StrategyDetailModel injectStrategyDetailModel(StrategyDetailModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final StrategyDetailActivity injectStrategyDetailActivity(StrategyDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for StrategyListActivity; the null check runs before construction.
	 */
	public final class StrategyListSubcomponentBuilder implements StrategyListComponent.StrategyListBuilder {
		@Override
		public StrategyListComponent create(StrategyListActivity activity) {
			Preconditions.checkNotNull(activity);
			return new StrategyListSubcomponent(activity);
		}
	}

	public final class StrategyListSubcomponent implements StrategyListComponent {
		public StrategyListSubcomponent(StrategyListActivity activity) {

		}

		@Override
		public void inject(StrategyListActivity arg0) {
			injectStrategyListActivity(arg0);
		}

		public final StrategyRepository createStrategyListDependency() {
			// The module method returns the StrategyRepository. Arguments in order: a new
			// MissionTypeService, then the shared RetrofitUtil.
			return injectStrategyRepository(StrategyListModule.provideModel(createService(), retrofitUtilProvider.get()));
		}

		public final StrategyListPresenter createPresenter() {
			return new StrategyListPresenter(createStrategyListDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * New MissionTypeService per call over the cached RetrofitUtil.
		 */
		public final MissionTypeService createService() {
			return new MissionTypeService(retrofitUtilProvider.get());
		}

		public final StrategyRepository injectStrategyRepository(StrategyRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final StrategyListActivity injectStrategyListActivity(StrategyListActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for LoginActivity; the null check runs before construction.
	 */
	public final class LoginSubcomponentBuilder implements LoginComponent.LoginBuilder {
		@Override
		public LoginComponent create(LoginActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LoginSubcomponent(activity);
		}
	}

	/**
	 * Graph for LoginActivity.
	 */
	public final class LoginSubcomponent implements LoginComponent {
		public LoginSubcomponent(LoginActivity activity) {

		}

		@Override
		public void inject(LoginActivity arg0) {
			injectLoginActivity(arg0);
		}

		public final LoginModel createLoginDependency() {
			// LoginPresenterFactory.provideModel is given the RetrofitUtil and a new
			// RegisterService; the LoginModel it returns then gets the UserCache.
			return injectLoginModel(LoginPresenterFactory.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final LoginPresenter createPresenter() {
			return new LoginPresenter(createLoginDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * RegisterService here is a separate instance from the one RegisterSubcomponent builds;
		 * only the RetrofitUtil inside is shared.
		 */
		public final RegisterService createService() {
			return new RegisterService(retrofitUtilProvider.get());
		}

		public final LoginModel injectLoginModel(LoginModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final LoginActivity injectLoginActivity(LoginActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MessageDetailActivity; the null check runs before construction.
	 */
	public final class MessageDetailSubcomponentBuilder implements MessageDetailComponent.MessageDetailBuilder {
		@Override
		public MessageDetailComponent create(MessageDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MessageDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for MessageDetailActivity.
	 */
	public final class MessageDetailSubcomponent implements MessageDetailComponent {
		public MessageDetailSubcomponent(MessageDetailActivity activity) {

		}

		@Override
		public void inject(MessageDetailActivity arg0) {
			injectMessageDetailActivity(arg0);
		}

		public final MessageDetailDataSource createPresenterDependency() {
			// MessageDetailModule.provideModel receives the RetrofitUtil, and the data source then
			// gets the UserCache.
			return injectMessageDetailDataSource(MessageDetailModule.provideModel(retrofitUtilProvider.get()));
		}

		public final MessageDetailPresenter createPresenter() {
			return new MessageDetailPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final MessageDetailDataSource injectMessageDetailDataSource(MessageDetailDataSource instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for MainActivity; unlike the others, the subcomponent it returns runs its own
	 * initialize in the constructor.
	 */
	public final class MainSubcomponentBuilder implements MainComponent.MainBuilder {
		@Override
		public MainComponent create(MainActivity activity) {
			Preconditions.checkNotNull(activity);
			return new MainSubcomponent(activity);
		}
	}

	/**
	 * Graph for MainActivity and its fragments. Unlike the other screens it keeps state: ten
	 * fragment-builder providers set in its constructor and used as values in
	 * createFragmentInjectorMap. As an inner class it also reads the outer AppComponent's activity
	 * builder fields and shared providers.
	 */
	public final class MainSubcomponent implements MainComponent {
		/**
		 * The ten fragment providers below each return a new FragmentSubcomponentBuilder per
		 * get(), in the same way as the outer activity builder providers.
		 */
		public Provider<HallFragmentInjector.Builder> hallFragmentBuilder;
		public Provider<HomeFragmentInjector.Builder> homeFragmentBuilder;
		public Provider<MessageFragmentInjector.Builder> messageFragmentBuilder;
		public Provider<MineFragmentInjector.Builder> mineFragmentBuilder;
		public Provider<MissionFragmentInjector.Builder> missionFragmentBuilder;
		public Provider<PretendFragmentInjector.Builder> pretendFragmentBuilder;
		public Provider<PublishListFragmentInjector.Builder> publishListFragmentBuilder;
		public Provider<ReportListFragmentInjector.Builder> reportListFragmentBuilder;
		public Provider<RightListFragmentInjector.Builder> rightListFragmentBuilder;
		public Provider<TakingListFragmentInjector.Builder> takingListFragmentBuilder;

		/**
		 * initialize has to run before createFragmentInjectorMap is called, or the ten fragment
		 * entries would be null; the constructor guarantees that order.
		 */
		public MainSubcomponent(MainActivity activity) {
			initialize(activity);
		}

		/**
		 * Assigns the ten fragment providers; the activity parameter is not stored.
		 */
		public final void initialize(final MainActivity activity) {
			this.hallFragmentBuilder = new Provider<HallFragmentInjector.Builder>() {
				@Override
				public HallFragmentInjector.Builder get() {
					return new HallFragmentSubcomponentBuilder();
				}
			};
			this.homeFragmentBuilder = new Provider<HomeFragmentInjector.Builder>() {
				@Override
				public HomeFragmentInjector.Builder get() {
					return new HomeFragmentSubcomponentBuilder();
				}
			};
			this.messageFragmentBuilder = new Provider<MessageFragmentInjector.Builder>() {
				@Override
				public MessageFragmentInjector.Builder get() {
					return new MessageFragmentSubcomponentBuilder();
				}
			};
			this.mineFragmentBuilder = new Provider<MineFragmentInjector.Builder>() {
				@Override
				public MineFragmentInjector.Builder get() {
					return new MineFragmentSubcomponentBuilder();
				}
			};
			this.missionFragmentBuilder = new Provider<MissionFragmentInjector.Builder>() {
				@Override
				public MissionFragmentInjector.Builder get() {
					return new MissionFragmentSubcomponentBuilder();
				}
			};
			this.pretendFragmentBuilder = new Provider<PretendFragmentInjector.Builder>() {
				@Override
				public PretendFragmentInjector.Builder get() {
					return new PretendFragmentSubcomponentBuilder();
				}
			};
			this.publishListFragmentBuilder = new Provider<PublishListFragmentInjector.Builder>() {
				@Override
				public PublishListFragmentInjector.Builder get() {
					return new PublishListFragmentSubcomponentBuilder();
				}
			};
			this.reportListFragmentBuilder = new Provider<ReportListFragmentInjector.Builder>() {
				@Override
				public ReportListFragmentInjector.Builder get() {
					return new ReportListFragmentSubcomponentBuilder();
				}
			};
			this.rightListFragmentBuilder = new Provider<RightListFragmentInjector.Builder>() {
				@Override
				public RightListFragmentInjector.Builder get() {
					return new RightListFragmentSubcomponentBuilder();
				}
			};
			this.takingListFragmentBuilder = new Provider<TakingListFragmentInjector.Builder>() {
				@Override
				public TakingListFragmentInjector.Builder get() {
					return new TakingListFragmentSubcomponentBuilder();
				}
			};
		}

		@Override
		public void inject(MainActivity arg0) {
			// The dispatcher calls this for MainActivity, which then builds the whole set of
			// main-screen fragments in injectMainActivity.
			injectMainActivity(arg0);
		}

		/**
		 * HallModule.provideModel takes a new MissionTypeService and a new HotMissionService
		 * rather than the RetrofitUtil directly; both services wrap the cached one, and the model
		 * then gets the UserCache.
		 */
		public final HallModel createHallDependency() {
			return injectHallModel(HallModule.provideModel(createMissionTypeService(), createHotMissionService()));
		}

		public final HallPresenter createHallPresenter() {
			return new HallPresenter(createHallDependency());
		}

		/**
		 * Three arguments in order: a new HotMissionService, a new MoneyDetailService and the
		 * cached RetrofitUtil; the HomeDataSource then receives the UserCache.
		 */
		public final HomeDataSource createHomePresenterDependency() {
			return injectHomeDataSource(HomePresenterFactory.provideModel(createHotMissionService(), createMoneyDetailService(), retrofitUtilProvider.get()));
		}

		public final HomePresenter createHomePresenter() {
			return new HomePresenter(createHomePresenterDependency());
		}

		/**
		 * Holds the 31 activity entries of activityInjectorMap followed by the ten fragment
		 * entries, 41 in all, matching the size hint. Activity builders are the outer AppComponent
		 * fields and fragment builders are this subcomponent's; the activity list is copied by
		 * hand and must be kept in step with activityInjectorMap.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createFragmentInjectorMap() {
			return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(41)
				.put(DailyBonusDetailActivity.class, (Provider) dailyBonusDetailBuilder)
				.put(DailyBonusListActivity.class, (Provider) dailyBonusListBuilder)
				.put(FishCourseActivity.class, (Provider) fishCourseBuilder)
				.put(AddGuardRightsActivity.class, (Provider) addGuardRightsBuilder)
				.put(GuardRightsDetailActivity.class, (Provider) guardRightsDetailBuilder)
				.put(MissionCheckActivity.class, (Provider) missionCheckBuilder)
				.put(MissionCommitActivity.class, (Provider) missionCommitBuilder)
				.put(MissionDetailActivity.class, (Provider) missionDetailBuilder)
				.put(MissionPublishActivity.class, (Provider) missionPublishBuilder)
				.put(SearchMouldActivity.class, (Provider) searchMouldBuilder)
				.put(DispatchRankActivity.class, (Provider) dispatchRankBuilder)
				.put(TakeRankActivity.class, (Provider) takeRankBuilder)
				.put(AddReportActivity.class, (Provider) addReportBuilder)
				.put(ReportDetailActivity.class, (Provider) reportDetailBuilder)
				.put(StrategyDetailActivity.class, (Provider) strategyDetailBuilder)
				.put(StrategyListActivity.class, (Provider) strategyListBuilder)
				.put(LoginActivity.class, (Provider) loginBuilder)
				.put(MessageDetailActivity.class, (Provider) messageDetailBuilder)
				.put(MainActivity.class, (Provider) mainBuilder)
				.put(BindAliPayActivity.class, (Provider) bindAliPayBuilder)
				.put(CashDetailActivity.class, (Provider) cashDetailBuilder)
				.put(CashInActivity.class, (Provider) cashInBuilder)
				.put(CashOutActivity.class, (Provider) cashOutBuilder)
				.put(ChangePhoneActivity.class, (Provider) changePhoneBuilder)
				.put(ModifyPwdActivity.class, (Provider) modifyPwdBuilder)
				.put(PersonInfoActivity.class, (Provider) personInfoBuilder)
				.put(SettingActivity.class, (Provider) settingBuilder)
				.put(SuggestionActivity.class, (Provider) suggestionBuilder)
				.put(UnBindWxActivity.class, (Provider) unBindWxBuilder)
				.put(RegisterActivity.class, (Provider) registerBuilder)
				.put(RegisterPhoneActivity.class, (Provider) registerPhoneBuilder)
				.put(HallFragment.class, (Provider) hallFragmentBuilder)
				.put(HomeFragment.class, (Provider) homeFragmentBuilder)
				.put(MessageFragment.class, (Provider) messageFragmentBuilder)
				.put(MineFragment.class, (Provider) mineFragmentBuilder)
				.put(MissionFragment.class, (Provider) missionFragmentBuilder)
				.put(PretendFragment.class, (Provider) pretendFragmentBuilder)
				.put(PublishListFragment.class, (Provider) publishListFragmentBuilder)
				.put(ReportListFragment.class, (Provider) reportListFragmentBuilder)
				.put(RightListFragment.class, (Provider) rightListFragmentBuilder)
				.put(TakingListFragment.class, (Provider) takingListFragmentBuilder)
				.build();
		}

		/**
		 * A new dispatcher over a newly built 41-entry map on every call, so each injected
		 * fragment and the activity receive separate dispatcher objects over equal maps.
		 */
		public final DispatchingAndroidInjector<Fragment> createFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(createFragmentInjectorMap(), Collections.emptyMap());
		}

		/**
		 * This and the next three methods each create a new service over the cached RetrofitUtil.
		 * Two callers never share a service object: createHallDependency and
		 * createHomePresenterDependency, for example, build separate HotMissionService instances.
		 */
		public final HotMissionService createHotMissionService() {
			return new HotMissionService(retrofitUtilProvider.get());
		}

		public final MissionTypeService createMissionTypeService() {
			return new MissionTypeService(retrofitUtilProvider.get());
		}

		public final MoneyDetailService createMoneyDetailService() {
			return new MoneyDetailService(retrofitUtilProvider.get());
		}

		/**
		 * The UpdateService is used only by createMainPresenterDependency for the MainModel.
		 */
		public final UpdateService createMainService() {
			return new UpdateService(retrofitUtilProvider.get());
		}

		/**
		 * Called on the HallModel from createHallDependency; adds the UserCache in place.
		 */
		public final HallModel injectHallModel(HallModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Used by createHallFragment for the fragment that MainActivity holds. The fragment
		 * injector is set before the presenter, the reverse of the activity injection order; the
		 * nested HallFragmentSubcomponent repeats these two steps when a HallFragment is
		 * dispatched.
		 */
		public final HallFragment injectHallFragment(HallFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createHallPresenter());
			return instance;
		}

		public final HomeDataSource injectHomeDataSource(HomeDataSource instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Same two steps for HomeFragment: a new dispatcher, then a presenter built over a new
		 * HomeDataSource.
		 */
		public final HomeFragment injectHomeFragment(HomeFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createHomePresenter());
			return instance;
		}

		public final MessageDataSource injectMessageDataSource(MessageDataSource instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Same two steps for MessageFragment, with a presenter over a new MessageDataSource.
		 */
		public final MessageFragment injectMessageFragment(MessageFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createMessagePresenter());
			return instance;
		}

		public final MineModelImpl injectMineModelImpl(MineModelImpl instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Same two steps for MineFragment, with a presenter over a new MineModelImpl.
		 */
		public final MineFragment injectMineFragment(MineFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createMinePresenter());
			return instance;
		}

		public final MissionModel injectMissionModel(MissionModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Besides the presenter, sets four child fragments in the order publish, taking, right,
		 * report. Each is created by its factory and injected here with its own presenter and
		 * model, so one call builds four list fragments and four model chains.
		 */
		public final MissionFragment injectMissionFragment(MissionFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createMissionPresenter());
			MissionFragmentMembersInjector.injectPublishListFragment(instance, createPublishListFragment());
			MissionFragmentMembersInjector.injectTakingListFragment(instance, createTakingListFragment());
			MissionFragmentMembersInjector.injectRightListFragment(instance, createRightListFragment());
			MissionFragmentMembersInjector.injectReportListFragment(instance, createReportListFragment());
			return instance;
		}

		/**
		 * The repositories and models in the next methods follow the same pattern: ModelInjector
		 * adds the UserCache in place and the same object is returned.
		 */
		public final PublishedMissionRepository injectPublishedMissionRepository(PublishedMissionRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * New dispatcher, then a presenter over a new PublishedMissionRepository.
		 */
		public final PublishListFragment injectPublishListFragment(PublishListFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createPublishListPresenter());
			return instance;
		}

		public final ReportRepository injectReportRepository(ReportRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * New dispatcher, then a presenter over a new ReportRepository.
		 */
		public final ReportListFragment injectReportListFragment(ReportListFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createReportListPresenter());
			return instance;
		}

		public final RightListModel injectRightListModel(RightListModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * New dispatcher, then a presenter over a new RightListModel.
		 */
		public final RightListFragment injectRightListFragment(RightListFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createRightListPresenter());
			return instance;
		}

		public final TakingListRepository injectTakingListRepository(TakingListRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * New dispatcher, then a presenter over a new TakingListRepository.
		 */
		public final TakingListFragment injectTakingListFragment(TakingListFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createTakingListPresenter());
			return instance;
		}

		/**
		 * New dispatcher, then a presenter over a new PretendRepository, which receives no
		 * UserCache.
		 */
		public final PretendFragment injectPretendFragment(PretendFragment instance) {
			BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
			BaseFragmentInjector.injectPresenter(instance, createPretendPresenter());
			return instance;
		}

		public final MainModel injectMainModel(MainModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		/**
		 * Sets the presenter, then two fragment injectors from separate createFragmentInjector
		 * calls, so BaseActivityInjector and FragmentActivityInjector get distinct dispatchers
		 * over equal maps. Six top-level fragments follow in the order home, hall, mission,
		 * message, mine, pretend; with MissionFragment's four children one call builds ten
		 * fragments and ten fragment presenters plus MainPresenter.
		 */
		public final MainActivity injectMainActivity(MainActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createMainPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, createFragmentInjector());
			FragmentActivityInjector.injectFragmentInjector(instance, createFragmentInjector());
			MainActivityInjector.injectHomeFragment(instance, createHomeFragment());
			MainActivityInjector.injectHallFragment(instance, createHallFragment());
			MainActivityInjector.injectMissionFragment(instance, createMissionFragment());
			MainActivityInjector.injectMessageFragment(instance, createMessageFragment());
			MainActivityInjector.injectMineFragment(instance, createMineFragment());
			MainActivityInjector.injectPretendFragment(instance, createPretendFragment());
			return instance;
		}

		/**
		 * MainModule.provideModel receives a new UpdateService; the MainModel then gets the
		 * UserCache.
		 */
		public final MainModel createMainPresenterDependency() {
			return injectMainModel(MainModule.provideModel(createMainService()));
		}

		public final MainPresenter createMainPresenter() {
			return new MainPresenter(createMainPresenterDependency());
		}

		/**
		 * HallFragmentFactory.newFragment supplies the instance and injection happens here rather
		 * than through a dispatcher, so the fragment already has its presenter when MainActivity
		 * receives it.
		 */
		public final HallFragment createHallFragment() {
			return injectHallFragment(HallFragmentFactory.newFragment());
		}

		/**
		 * Created and injected eagerly in the same way as the hall fragment.
		 */
		public final HomeFragment createHomeFragment() {
			return injectHomeFragment(HomeFragmentFactory.newFragment());
		}

		/**
		 * MessageModule.provideModel takes the RetrofitUtil; the data source then gets the
		 * UserCache.
		 */
		public final MessageDataSource createMessagePresenterDependency() {
			return injectMessageDataSource(MessageModule.provideModel(retrofitUtilProvider.get()));
		}

		public final MessagePresenter createMessagePresenter() {
			return new MessagePresenter(createMessagePresenterDependency());
		}

		public final MessageFragment createMessageFragment() {
			return injectMessageFragment(MessageFragmentFactory.newFragment());
		}

		/**
		 * MineModule.provideModel receives a new MoneyDetailService, not the RetrofitUtil
		 * directly.
		 */
		public final MineModelImpl createMineDependency() {
			return injectMineModelImpl(MineModule.provideModel(createMoneyDetailService()));
		}

		public final MinePresenter createMinePresenter() {
			return new MinePresenter(createMineDependency());
		}

		public final MineFragment createMineFragment() {
			return injectMineFragment(MineFragmentFactory.newFragment());
		}

		/**
		 * Injecting this fragment also creates its four child list fragments through
		 * injectMissionFragment.
		 */
		public final MissionFragment createMissionFragment() {
			return injectMissionFragment(MissionFragmentFactory.newFragment());
		}

		/**
		 * MissionModule.provideModel has no arguments, so the model's only dependency set here is
		 * the UserCache.
		 */
		public final MissionModel createMissionDependency() {
			return injectMissionModel(MissionModule.provideModel());
		}

		public final MissionPresenter createMissionPresenter() {
			return new MissionPresenter(createMissionDependency());
		}

		/**
		 * PublishListModule.provideModel takes the RetrofitUtil; the repository then receives the
		 * UserCache.
		 */
		public final PublishedMissionRepository createPublishListDependency() {
			return injectPublishedMissionRepository(PublishListModule.provideModel(retrofitUtilProvider.get()));
		}

		public final PublishListPresenter createPublishListPresenter() {
			return new PublishListPresenter(createPublishListDependency());
		}

		public final PublishListFragment createPublishListFragment() {
			return injectPublishListFragment(PublishListFragmentFactory.newFragment());
		}

		/**
		 * ReportListModule.provideModel takes the RetrofitUtil; the repository then receives the
		 * UserCache.
		 */
		public final ReportRepository createReportListDependency() {
			return injectReportRepository(ReportListModule.provideModel(retrofitUtilProvider.get()));
		}

		public final ReportListPresenter createReportListPresenter() {
			return new ReportListPresenter(createReportListDependency());
		}

		/**
		 * The factory used here comes from the report package rather than beside the other
		 * list-fragment factories.
		 */
		public final ReportListFragment createReportListFragment() {
			return injectReportListFragment(ReportListFactory.newFragment());
		}

		/**
		 * RightListModule.provideModel takes the RetrofitUtil; the model then receives the
		 * UserCache.
		 */
		public final RightListModel createRightListDependency() {
			return injectRightListModel(RightListModule.provideModel(retrofitUtilProvider.get()));
		}

		public final RightListPresenter createRightListPresenter() {
			return new RightListPresenter(createRightListDependency());
		}

		public final RightListFragment createRightListFragment() {
			return injectRightListFragment(RightListFragmentFactory.newFragment());
		}

		/**
		 * TakingListModule.provideModel takes the RetrofitUtil; the repository then receives the
		 * UserCache.
		 */
		public final TakingListRepository createTakingListDependency() {
			return injectTakingListRepository(TakingListModule.provideModel(retrofitUtilProvider.get()));
		}

		public final TakingListPresenter createTakingListPresenter() {
			return new TakingListPresenter(createTakingListDependency());
		}

		public final TakingListFragment createTakingListFragment() {
			return injectTakingListFragment(TakingListFragmentFactory.newFragment());
		}

		/**
		 * PretendRepository is constructed directly with the RetrofitUtil and skips ModelInjector,
		 * so no UserCache is set on it.
		 */
		public final PretendRepository createPretendDependency() {
			return new PretendRepository(retrofitUtilProvider.get());
		}

		public final PretendPresenter createPretendPresenter() {
			return new PretendPresenter(createPretendDependency());
		}

		public final PretendFragment createPretendFragment() {
			return injectPretendFragment(PretendFragmentFactory.newFragment());
		}

		/**
		 * Used when a dispatcher built from createFragmentInjectorMap receives a HallFragment; a
		 * null fragment fails the precondition check.
		 */
		public final class HallFragmentSubcomponentBuilder implements HallFragmentInjector.Builder {
			@Override
			public HallFragmentInjector create(HallFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new HallFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Nested in MainSubcomponent, so its injectHallFragment shadows the outer method of the
		 * same name and calls the outer createFragmentInjector and createHallPresenter, giving the
		 * same result as the eager path.
		 */
		public final class HallFragmentSubcomponent implements HallFragmentInjector {
			public HallFragmentSubcomponent(HallFragment fragment) {

			}

			@Override
			public void inject(HallFragment arg0) {
				injectHallFragment(arg0);
			}

			public final HallFragment injectHallFragment(HallFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createHallPresenter());
				return instance;
			}
		}

		public final class HomeFragmentSubcomponentBuilder implements HomeFragmentInjector.Builder {
			@Override
			public HomeFragmentInjector create(HomeFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new HomeFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectHomeFragment, with the same two steps.
		 */
		public final class HomeFragmentSubcomponent implements HomeFragmentInjector {
			public HomeFragmentSubcomponent(HomeFragment fragment) {

			}

			@Override
			public void inject(HomeFragment arg0) {
				injectHomeFragment(arg0);
			}

			public final HomeFragment injectHomeFragment(HomeFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createHomePresenter());
				return instance;
			}
		}

		public final class MessageFragmentSubcomponentBuilder implements MessageFragmentInjector.Builder {
			@Override
			public MessageFragmentInjector create(MessageFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new MessageFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectMessageFragment.
		 */
		public final class MessageFragmentSubcomponent implements MessageFragmentInjector {
			public MessageFragmentSubcomponent(MessageFragment fragment) {

			}

			@Override
			public void inject(MessageFragment arg0) {
				injectMessageFragment(arg0);
			}

			public final MessageFragment injectMessageFragment(MessageFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createMessagePresenter());
				return instance;
			}
		}

		public final class MineFragmentSubcomponentBuilder implements MineFragmentInjector.Builder {
			@Override
			public MineFragmentInjector create(MineFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new MineFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectMineFragment.
		 */
		public final class MineFragmentSubcomponent implements MineFragmentInjector {
			public MineFragmentSubcomponent(MineFragment fragment) {

			}

			@Override
			public void inject(MineFragment arg0) {
				injectMineFragment(arg0);
			}

			public final MineFragment injectMineFragment(MineFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createMinePresenter());
				return instance;
			}
		}

		public final class MissionFragmentSubcomponentBuilder implements MissionFragmentInjector.Builder {
			@Override
			public MissionFragmentInjector create(MissionFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new MissionFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectMissionFragment.
		 */
		public final class MissionFragmentSubcomponent implements MissionFragmentInjector {
			public MissionFragmentSubcomponent(MissionFragment fragment) {

			}

			@Override
			public void inject(MissionFragment arg0) {
				injectMissionFragment(arg0);
			}

			/**
			 * Repeats the outer steps, so a dispatched MissionFragment also receives four newly
			 * created and injected child fragments, not ones it may already hold.
			 */
			public final MissionFragment injectMissionFragment(MissionFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createMissionPresenter());
				MissionFragmentMembersInjector.injectPublishListFragment(instance, createPublishListFragment());
				MissionFragmentMembersInjector.injectTakingListFragment(instance, createTakingListFragment());
				MissionFragmentMembersInjector.injectRightListFragment(instance, createRightListFragment());
				MissionFragmentMembersInjector.injectReportListFragment(instance, createReportListFragment());
				return instance;
			}
		}

		public final class PretendFragmentSubcomponentBuilder implements PretendFragmentInjector.Builder {
			@Override
			public PretendFragmentInjector create(PretendFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new PretendFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectPretendFragment; its repository receives no
		 * UserCache.
		 */
		public final class PretendFragmentSubcomponent implements PretendFragmentInjector {
			public PretendFragmentSubcomponent(PretendFragment fragment) {

			}

			@Override
			public void inject(PretendFragment arg0) {
				injectPretendFragment(arg0);
			}

			public final PretendFragment injectPretendFragment(PretendFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createPretendPresenter());
				return instance;
			}
		}

		public final class PublishListFragmentSubcomponentBuilder implements PublishListFragmentInjector.Builder {
			@Override
			public PublishListFragmentInjector create(PublishListFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new PublishListFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectPublishListFragment.
		 */
		public final class PublishListFragmentSubcomponent implements PublishListFragmentInjector {
			public PublishListFragmentSubcomponent(PublishListFragment fragment) {

			}

			@Override
			public void inject(PublishListFragment arg0) {
				injectPublishListFragment(arg0);
			}

			public final PublishListFragment injectPublishListFragment(PublishListFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createPublishListPresenter());
				return instance;
			}
		}

		public final class ReportListFragmentSubcomponentBuilder implements ReportListFragmentInjector.Builder {
			@Override
			public ReportListFragmentInjector create(ReportListFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new ReportListFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectReportListFragment.
		 */
		public final class ReportListFragmentSubcomponent implements ReportListFragmentInjector {
			public ReportListFragmentSubcomponent(ReportListFragment fragment) {

			}

			@Override
			public void inject(ReportListFragment arg0) {
				injectReportListFragment(arg0);
			}

			public final ReportListFragment injectReportListFragment(ReportListFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createReportListPresenter());
				return instance;
			}
		}

		public final class RightListFragmentSubcomponentBuilder implements RightListFragmentInjector.Builder {
			@Override
			public RightListFragmentInjector create(RightListFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new RightListFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectRightListFragment.
		 */
		public final class RightListFragmentSubcomponent implements RightListFragmentInjector {
			public RightListFragmentSubcomponent(RightListFragment fragment) {

			}

			@Override
			public void inject(RightListFragment arg0) {
				injectRightListFragment(arg0);
			}

			public final RightListFragment injectRightListFragment(RightListFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createRightListPresenter());
				return instance;
			}
		}

		public final class TakingListFragmentSubcomponentBuilder implements TakingListFragmentInjector.Builder {
			@Override
			public TakingListFragmentInjector create(TakingListFragment fragment) {
				Preconditions.checkNotNull(fragment);
				return new TakingListFragmentSubcomponent(fragment);
			}
		}

		/**
		 * Dispatch-time counterpart of the outer injectTakingListFragment.
		 */
		public final class TakingListFragmentSubcomponent implements TakingListFragmentInjector {
			public TakingListFragmentSubcomponent(TakingListFragment fragment) {

			}

			@Override
			public void inject(TakingListFragment arg0) {
				injectTakingListFragment(arg0);
			}

			public final TakingListFragment injectTakingListFragment(TakingListFragment instance) {
				BaseFragmentInjector.injectFragmentInjector(instance, createFragmentInjector());
				BaseFragmentInjector.injectPresenter(instance, createTakingListPresenter());
				return instance;
			}
		}
	}

	/**
	 * Builder for BindAliPayActivity; the null check runs before construction.
	 */
	public final class BindAliPaySubcomponentBuilder implements BindAliPayComponent.BindAliPayBuilder {
		@Override
		public BindAliPayComponent create(BindAliPayActivity activity) {
			Preconditions.checkNotNull(activity);
			return new BindAliPaySubcomponent(activity);
		}
	}

	/**
	 * Graph for BindAliPayActivity.
	 */
	public final class BindAliPaySubcomponent implements BindAliPayComponent {
		public BindAliPaySubcomponent(BindAliPayActivity activity) {

		}

		@Override
		public void inject(BindAliPayActivity arg0) {
			injectBindAliPayActivity(arg0);
		}

		/**
		 * New AliPayService over the cached RetrofitUtil.
		 */
		public final AliPayService createService() {
			return new AliPayService(retrofitUtilProvider.get());
		}

		/**
		 * BindAliPayModel is constructed directly from the service and skips ModelInjector, so
		 * this graph sets no UserCache on it.
		 */
		public final BindAliPayModel createPresenterDependency() {
			return new BindAliPayModel(createService());
		}

		public final BindAliPayPresenter createPresenter() {
			return new BindAliPayPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final BindAliPayActivity injectBindAliPayActivity(BindAliPayActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for CashDetailActivity; the null check runs before construction.
	 */
	public final class CashDetailSubcomponentBuilder implements CashDetailComponent.CashDetailBuilder {
		@Override
		public CashDetailComponent create(CashDetailActivity activity) {
			Preconditions.checkNotNull(activity);
			return new CashDetailSubcomponent(activity);
		}
	}

	/**
	 * Graph for CashDetailActivity.
	 */
	public final class CashDetailSubcomponent implements CashDetailComponent {
		public CashDetailSubcomponent(CashDetailActivity activity) {

		}

		@Override
		public void inject(CashDetailActivity arg0) {
			injectCashDetailActivity(arg0);
		}

		public final CashDetailModel createPresenterDependency() {
			// Arguments: the cached RetrofitUtil, then a new MoneyDetailService wrapping that same
			// RetrofitUtil; the model then gets the UserCache.
			return injectCashDetailModel(CashDetailModule.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final CashDetailPresenter createPresenter() {
			return new CashDetailPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final MoneyDetailService createService() {
			return new MoneyDetailService(retrofitUtilProvider.get());
		}

		public final CashDetailModel injectCashDetailModel(CashDetailModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final CashDetailActivity injectCashDetailActivity(CashDetailActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for CashInActivity; the null check runs before construction.
	 */
	public final class CashInSubcomponentBuilder implements CashInComponent.CashInBuilder {
		@Override
		public CashInComponent create(CashInActivity activity) {
			Preconditions.checkNotNull(activity);
			return new CashInSubcomponent(activity);
		}
	}

	/**
	 * Graph for CashInActivity.
	 */
	public final class CashInSubcomponent implements CashInComponent {
		public CashInSubcomponent(CashInActivity activity) {

		}

		@Override
		public void inject(CashInActivity arg0) {
			injectCashInActivity(arg0);
		}

		public final InvestRepository createPresenterDependency() {
			// CashInModule.provideModel returns an InvestRepository built from the RetrofitUtil,
			// which then receives the UserCache.
			return injectInvestRepository(CashInModule.provideModel(retrofitUtilProvider.get()));
		}

		public final CashInPresenter createPresenter() {
			return new CashInPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final InvestRepository injectInvestRepository(InvestRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final CashInActivity injectCashInActivity(CashInActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for CashOutActivity; the null check runs before construction.
	 */
	public final class CashOutSubcomponentBuilder implements CashOutComponent.CashOutBuilder {
		@Override
		public CashOutComponent create(CashOutActivity activity) {
			Preconditions.checkNotNull(activity);
			return new CashOutSubcomponent(activity);
		}
	}

	/**
	 * Graph for CashOutActivity.
	 */
	public final class CashOutSubcomponent implements CashOutComponent {
		public CashOutSubcomponent(CashOutActivity activity) {

		}

		@Override
		public void inject(CashOutActivity arg0) {
			injectCashOutActivity(arg0);
		}

		public final CashOutRemoteSource createPresenterDependency() {
			// CashOutModule.provideModel receives the RetrofitUtil; the remote source then gets
			// the UserCache.
			return injectCashOutRemoteSource(CashOutModule.provideModel(retrofitUtilProvider.get()));
		}

		public final CashOutPresenter createPresenter() {
			return new CashOutPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final CashOutRemoteSource injectCashOutRemoteSource(CashOutRemoteSource instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final CashOutActivity injectCashOutActivity(CashOutActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for ChangePhoneActivity; the null check runs before construction.
	 */
	public final class ChangePhoneSubcomponentBuilder implements ChangePhoneComponent.ChangePhoneBuilder {
		@Override
		public ChangePhoneComponent create(ChangePhoneActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ChangePhoneSubcomponent(activity);
		}
	}

	/**
	 * Graph for ChangePhoneActivity.
	 */
	public final class ChangePhoneSubcomponent implements ChangePhoneComponent {
		public ChangePhoneSubcomponent(ChangePhoneActivity activity) {

		}

		@Override
		public void inject(ChangePhoneActivity arg0) {
			injectChangePhoneActivity(arg0);
		}

		public final ChangePhoneModel createPresenterDependency() {
			// RetrofitUtil first, then a new ShortCodeService; the ChangePhoneModel then receives
			// the UserCache.
			return injectChangePhoneModel(ChangePhoneModule.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final ChangePhonePresenter createPresenter() {
			return new ChangePhonePresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ShortCodeService createService() {
			return new ShortCodeService(retrofitUtilProvider.get());
		}

		public final ChangePhoneModel injectChangePhoneModel(ChangePhoneModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for ModifyPwdActivity; the null check runs before construction.
	 */
	public final class ModifyPwdSubcomponentBuilder implements ModifyPwdComponent.ModifyPwdBuilder {
		@Override
		public ModifyPwdComponent create(ModifyPwdActivity activity) {
			Preconditions.checkNotNull(activity);
			return new ModifyPwdSubcomponent(activity);
		}
	}

	/**
	 * Graph for ModifyPwdActivity, wired like ChangePhone.
	 */
	public final class ModifyPwdSubcomponent implements ModifyPwdComponent {
		public ModifyPwdSubcomponent(ModifyPwdActivity activity) {

		}

		@Override
		public void inject(ModifyPwdActivity arg0) {
			injectModifyPwdActivity(arg0);
		}

		public final ModifyPwdModel createPresenterDependency() {
			// RetrofitUtil first, then a new ShortCodeService; the model then receives the
			// UserCache.
			return injectModifyPwdModel(ModifyPwdModule.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final ModifyPwdPresenter createPresenter() {
			return new ModifyPwdPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ShortCodeService createService() {
			return new ShortCodeService(retrofitUtilProvider.get());
		}

		public final ModifyPwdModel injectModifyPwdModel(ModifyPwdModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for PersonInfoActivity; the null check runs before construction.
	 */
	public final class PersonInfoSubcomponentBuilder implements PersonInfoComponent.PersonInfoBuilder {
		@Override
		public PersonInfoComponent create(PersonInfoActivity activity) {
			Preconditions.checkNotNull(activity);
			return new PersonInfoSubcomponent(activity);
		}
	}

	/**
	 * Graph for PersonInfoActivity.
	 */
	public final class PersonInfoSubcomponent implements PersonInfoComponent {
		public PersonInfoSubcomponent(PersonInfoActivity activity) {

		}

		@Override
		public void inject(PersonInfoActivity arg0) {
			injectPersonInfoActivity(arg0);
		}

		public final PersonInfoModel createPresenterDependency() {
			// Three arguments: the RetrofitUtil, a new ImageUploadService and a new
			// UserInfoService. The model thus reaches the UserCache twice, inside UserInfoService
			// and through ModelInjector afterwards, and both are the same cached instance.
			return injectPersonInfoModel(PersonInfoModule.provideModel(retrofitUtilProvider.get(), createService(), createUserInfoService()));
		}

		public final PersonInfoPresenter createPresenter() {
			return new PersonInfoPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * The one service in this class that takes the UserCache in its constructor, alongside the
		 * RetrofitUtil.
		 */
		public final UserInfoService createUserInfoService() {
			return new UserInfoService(retrofitUtilProvider.get(), userCacheProvider.get());
		}

		public final ImageUploadService createService() {
			return new ImageUploadService(retrofitUtilProvider.get());
		}

		public final PersonInfoModel injectPersonInfoModel(PersonInfoModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for SettingActivity; the null check runs before construction.
	 */
	public final class SettingSubcomponentBuilder implements SettingComponent.SettingBuilder {
		@Override
		public SettingComponent create(SettingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new SettingSubcomponent(activity);
		}
	}

	/**
	 * Graph for SettingActivity.
	 */
	public final class SettingSubcomponent implements SettingComponent {
		public SettingSubcomponent(SettingActivity activity) {

		}

		@Override
		public void inject(SettingActivity arg0) {
			injectSettingActivity(arg0);
		}

		/**
		 * Returns the SettingRepository with the shared UserCache already injected.
		 */
		public final SettingRepository createPresenterDependency() {
			return injectSettingRepository(SettingModule.provideModel(retrofitUtilProvider.get()));
		}

		public final SettingPresenter createPresenter() {
			return new SettingPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		/**
		 * Called from createPresenterDependency, which wraps SettingModule.provideModel with it.
		 */
		public final SettingRepository injectSettingRepository(SettingRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final SettingActivity injectSettingActivity(SettingActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for SuggestionActivity; the null check runs before construction.
	 */
	public final class SuggestionSubcomponentBuilder implements SuggestionComponent.SuggestionBuilder {
		@Override
		public SuggestionComponent create(SuggestionActivity activity) {
			Preconditions.checkNotNull(activity);
			return new SuggestionSubcomponent(activity);
		}
	}

	/**
	 * Graph for SuggestionActivity.
	 */
	public final class SuggestionSubcomponent implements SuggestionComponent {
		public SuggestionSubcomponent(SuggestionActivity activity) {

		}

		@Override
		public void inject(SuggestionActivity arg0) {
			injectSuggestionActivity(arg0);
		}

		public final SuggestionRepository createPresenterDependency() {
			// SuggestionRepository is built directly from the RetrofitUtil and receives no
			// UserCache in this graph.
			return new SuggestionRepository(retrofitUtilProvider.get());
		}

		public final SuggestionPresenter createPresenter() {
			return new SuggestionPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final SuggestionActivity injectSuggestionActivity(SuggestionActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for UnBindWxActivity; the null check runs before construction.
	 */
	public final class UnBindWxSubcomponentBuilder implements UnBindWxComponent.UnBindWxBuilder {
		@Override
		public UnBindWxComponent create(UnBindWxActivity activity) {
			Preconditions.checkNotNull(activity);
			return new UnBindWxSubcomponent(activity);
		}
	}

	/**
	 * Graph for UnBindWxActivity.
	 */
	public final class UnBindWxSubcomponent implements UnBindWxComponent {
		public UnBindWxSubcomponent(UnBindWxActivity activity) {

		}

		@Override
		public void inject(UnBindWxActivity arg0) {
			injectUnBindWxActivity(arg0);
		}

		public final UnBindWxModel createPresenterDependency() {
			// Argument order: a new ShortCodeService, the cached RetrofitUtil, a new
			// AliPayService; the model then receives the UserCache.
			return injectUnBindWxModel(UnBindWxModule.provideModel(createService(), retrofitUtilProvider.get(), createAliPayService()));
		}

		public final UnBindWxPresenter createPresenter() {
			return new UnBindWxPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ShortCodeService createService() {
			return new ShortCodeService(retrofitUtilProvider.get());
		}

		public final AliPayService createAliPayService() {
			return new AliPayService(retrofitUtilProvider.get());
		}

		public final UnBindWxModel injectUnBindWxModel(UnBindWxModel instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final UnBindWxActivity injectUnBindWxActivity(UnBindWxActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for RegisterActivity; the null check runs before construction.
	 */
	public final class RegisterSubcomponentBuilder implements RegisterComponent.RegisterBuilder {
		@Override
		public RegisterComponent create(RegisterActivity activity) {
			Preconditions.checkNotNull(activity);
			return new RegisterSubcomponent(activity);
		}
	}

	/**
	 * Graph for RegisterActivity.
	 */
	public final class RegisterSubcomponent implements RegisterComponent {
		public RegisterSubcomponent(RegisterActivity activity) {

		}

		@Override
		public void inject(RegisterActivity arg0) {
			injectRegisterActivity(arg0);
		}

		public final RegisterRepository createPresenterDependency() {
			// RegisterModule.provideModel gets two new services and not the RetrofitUtil itself;
			// both services wrap it, and the repository then receives the UserCache.
			return injectRegisterRepository(RegisterModule.provideModel(createService(), createRegisterService()));
		}

		public final RegisterPresenter createPresenter() {
			return new RegisterPresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ShortCodeService createService() {
			return new ShortCodeService(retrofitUtilProvider.get());
		}

		public final RegisterService createRegisterService() {
			return new RegisterService(retrofitUtilProvider.get());
		}

		public final RegisterRepository injectRegisterRepository(RegisterRepository instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final RegisterActivity injectRegisterActivity(RegisterActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Builder for RegisterPhoneActivity; the null check runs before construction.
	 */
	public final class RegisterPhoneSubcomponentBuilder implements RegisterPhoneComponent.RegisterPhoneBuilder {
		@Override
		public RegisterPhoneComponent create(RegisterPhoneActivity activity) {
			Preconditions.checkNotNull(activity);
			return new RegisterPhoneSubcomponent(activity);
		}
	}

	/**
	 * Graph for RegisterPhoneActivity.
	 */
	public final class RegisterPhoneSubcomponent implements RegisterPhoneComponent {
		public RegisterPhoneSubcomponent(RegisterPhoneActivity activity) {

		}

		@Override
		public void inject(RegisterPhoneActivity arg0) {
			injectRegisterPhoneActivity(arg0);
		}

		public final RegisterPhoneModelImpl createPresenterDependency() {
			// RetrofitUtil first, then a new ShortCodeService; the RegisterPhoneModelImpl then
			// receives the UserCache.
			return injectRegisterPhoneModelImpl(RegisterPhoneModule.provideModel(retrofitUtilProvider.get(), createService()));
		}

		public final RegisterPhonePresenter createPresenter() {
			return new RegisterPhonePresenter(createPresenterDependency());
		}

		public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
			return DispatchingAndroidInjector_Factory.newInstance(activityInjectorMap(), Collections.emptyMap());
		}

		public final ShortCodeService createService() {
			return new ShortCodeService(retrofitUtilProvider.get());
		}

		public final RegisterPhoneModelImpl injectRegisterPhoneModelImpl(RegisterPhoneModelImpl instance) {
			ModelInjector.injectUserCache(instance, userCacheProvider.get());
			return instance;
		}

		public final RegisterPhoneActivity injectRegisterPhoneActivity(RegisterPhoneActivity instance) {
			BaseActivityInjector.injectPresenter(instance, createPresenter());
			BaseActivityInjector.injectFragmentInjector(instance, getFragmentInjector());
			return instance;
		}
	}

	/**
	 * Static so it can be created before any AppComponent exists; builder() is the usual way to
	 * obtain it.
	 */
	public static final class AppComponentBuilder {
		/**
		 * Public and null by default; a value assigned before build is used as is.
		 */
		public AppModule module;

		public AppComponentBuilder() {
		}

		/**
		 * Returns the component typed as AppInitCallback, so callers see only onInit and onAttach
		 * without a cast. Each call builds a separate AppComponent with its own cached Gson,
		 * SpUtils, UserCache and RetrofitUtil, while a defaulted module stays in the field and is
		 * reused by later calls.
		 */
		public AppInitCallback build() {
			// A null module is replaced by new AppModule() and stored, so a second build on the
			// same builder passes that same module again.
			if (module == null) {
				this.module = new AppModule();
			}
			return new AppComponent(module);
		}
	}
}
