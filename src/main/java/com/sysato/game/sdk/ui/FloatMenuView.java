/*
 * Draws the expanded menu panel that opens beside the floating ball: a background image, a stacked
 * icon/avatar/ring at one end, title, balance and pay controls in the middle, and four round
 * buttons arranged on a circle around the icon's center at fixed angles. Sizing runs in two
 * passes: each child is first measured at its bitmap's natural size, then re-measured exactly at
 * that size, and the panel adds one button width sideways and two vertically so the circled
 * buttons fit outside the background. Layout mirrors the whole arrangement depending on the static
 * left/right flag, which must be set before construction because the background image is picked
 * there. A main-thread handler swaps the avatar bitmap when an image message arrives.
 */
package com.sysato.game.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.sysato.game.sdk.modules.BitmapHolder;
import com.sysato.game.sdk.utils.ResourceUtils;

public class FloatMenuView extends ViewGroup {
	/**
	 * 浮游球位置：true：左对齐，false：右对齐
	 */
	private static boolean leftAligned = false;
	/**
	 * Static, so it affects every instance; the constructor reads it once to pick the background,
	 * but onLayout reads it on every layout, so changing it after construction moves the children
	 * without swapping the background.
	 */
	public static void setPosition(boolean leftAligned){
		FloatMenuView.leftAligned = leftAligned;
	}
	//手机密度
	private static float densityDpi = 0;
	public static void setDensityDpi(float density){
		FloatMenuView.densityDpi = density;
	}
	/**
	 * Raw pixel side of both square progress bars, not scaled by density.
	 */
	private int progressSize = 55;//ProgressBar控件的大小
	
	public ImageView contentBgView;// 浮游窗口的背景
	public AvatarImageView mainIcon;// 中间显示用户头像的控件
	public ImageView floatIconView;// 中间的浮游图标
	public ImageView iconBgView;// 头像周围的圈
	public TextView titleView;// 标题
	public ImageView payButton;// 充值按钮
	public LinearLayout buttonLayout;// 按钮布局控件
	public ImageView newsButton;// 消息按钮
	public ImageView feedbackButton;// 反馈按钮
	public ImageView gameCenterButton;// 游戏中心按钮
	public ImageView userCenterButton;// 用户中心按钮
	/**
	 * Holds the same game-center and user-center views, filled in the constructor.
	 */
	public ImageView[] menuButtons = new ImageView[2];// 游戏中心和用户中心按钮
	
	public ImageView balanceBgView;// 余额的背景
	public ProgressBar progressBar;// 余额上方的进度条
	public ProgressBar secondProgressBar;// 离开转圈
	
	private int contentWidth;// 浮游窗口的宽高
	private int contentHeight;
	
	private int iconWidth;// 浮游图标的宽高
	private int iconHeight;
	
	private int mainIconWidth;//mainIcon的宽高
	private int mainIconHeight;
	
	private int iconBgWidth;// 浮游图标背景的宽高
	private int iconBgHeight;
	
	private int titleWidth;// 浮游窗口标题的宽高
	private int titleHeight;
	
	private int buttonLayoutWidth;// 按钮布局控件的宽高
	private int buttonLayoutHeight;
	
	// 充值按钮的宽高
	private int payWidth;
	private int payHeight;
	
	// 消息按钮的宽
	private int newsWidth;
	// 消息按钮的高
	private int newsHeight;
	// 反馈按钮背景的宽高
	private int feedbackWidth;
	private int feedbackHeight;
	// 游戏中心按钮背景的宽高
	private int gameCenterWidth;
	private int gameCenterHeight;
	// 用户中心按钮背景的宽高
	private int userCenterWidth;
	private int userCenterHeight;
	
	// 余额背景的宽高
	private int balanceWidth;
	private int balanceHeight;
	
	private int progressWidth;// 用户离开的时候转圈的控件
	private int progressHeight;
	
	private int secondProgressWidth;// 用户离开的时候转圈的控件
	private int secondProgressHeight;
	
	/**
	 * Static and shared by all instances: preMeasure sets them during construction so the panel's
	 * size is known before it is ever attached, and onMeasure recomputes them with the same
	 * formula.
	 */
	public static int measuredWidth;
	public static int measuredHeight;
	
	/**
	 * 浮游窗口高度的三分之一
	 */
	private int iconGap;
	
	/**
	 * 按钮边长，等于消息按钮(newsButton)的宽度
	 */
	private int buttonSizeValue;
	
	/**
	 * Angles in radians fed to Math.sin and Math.cos in onLayout; 0.9 rad is about 52 degrees, 0.1
	 * rad about 6 degrees.
	 */
	private double newsAngle = 0.9;
	private double feedbackAngle = 0.7;
	private double gameCenterAngle = 0.2;
	private double userCenterAngle = 0.1;
	
	private Rect contentRect;
	
	// 中间标志的位置
	private Rect iconRect;
	
	// 中间头像的位置
	private Rect mainIconRect;
	
	// 头像背景的位置
	private Rect iconBgRect;
	
	// 标题的位置
	private Rect titleRect;
	
	// 整个按钮布局控件的位置
	private Rect buttonLayoutRect;
	
	// 充值按钮的位置
	private Rect payRect;
	
	// 消息按钮的位置
	private Rect newsRect;
	
	// 反馈按钮的位置
	private Rect feedbackRect;
	
	// 游戏中心按钮的位置
	private Rect gameCenterRect;
	
	// 用户中心按钮的位置
	private Rect userCenterRect;
	
	/**
	 * 余额背景的位置
	 */
	private Rect balanceRect;
	
	// 进度条的位置
	private Rect progressRect;
	
	// 离开时圈圈
	private Rect secondProgressRect;

	public FloatMenuView(Context context) {
		this(context, null);
	}

	public FloatMenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@SuppressWarnings("deprecation")
	public FloatMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		// Static field, so it holds the context of the most recently constructed panel.
		this.appContext = context;
		
		this.contentBgView = new ImageView(context);
		
		this.floatIconView = new ImageView(context);
		this.floatIconView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_icon"));
		
		this.mainIcon = new AvatarImageView(context);
		this.mainIcon.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_icon_bg"));
		this.iconBgView = new ImageView(context);
		this.iconBgView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_icon_bg"));
		this.titleView = new TextView(context);
		// At most three ems on one line, cut with an ellipsis, so a long name cannot widen the
		// title beyond its slot.
		this.titleView.setMaxEms(3);
		this.titleView.setSingleLine();
		this.titleView.setEllipsize(TextUtils.TruncateAt.END);
		
		this.buttonLayout = new LinearLayout(context);
		this.payButton = new ImageView(context);
		this.payButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_pay"));
		
		newsButton = new ImageView(context);
		newsButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_btn_news"));
		
		feedbackButton = new ImageView(context);
		feedbackButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_btn_feedback"));

		gameCenterButton = new ImageView(context);
		gameCenterButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_btn_game_center"));
		
		userCenterButton = new ImageView(context);
		userCenterButton.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_btn_user_center"));
		
		// The background image is picked only here, so setPosition must be called before the panel
		// is created.
		if (FloatMenuView.leftAligned) {
			this.contentBgView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_content_bg_left"));
		} else {
			this.contentBgView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_content_bg_right"));
		}
		
		// 这是余额的背景
		this.balanceBgView = new ImageView(context);
		this.balanceBgView.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "float_youdou_balance_bg"));
		this.progressBar = new ProgressBar(context);
		this.secondProgressBar = new ProgressBar(context);
		
		// 隐藏按钮布局、充值、余额背景和菜单按钮
		buttonLayout.setVisibility(View.GONE);
		payButton.setVisibility(View.GONE);
		balanceBgView.setVisibility(View.GONE);
		gameCenterButton.setVisibility(View.GONE);
		userCenterButton.setVisibility(View.GONE);
		
		// 添加控件
		this.addView(contentBgView);
		this.addView(this.mainIcon);
		this.addView(this.floatIconView);
		this.addView(this.iconBgView);
		this.addView(this.titleView);
		this.addView(this.buttonLayout);
		this.addView(payButton);
		this.addView(this.balanceBgView);
		this.addView(this.progressBar);
		this.addView(this.secondProgressBar);
		
		this.addView(feedbackButton);
		this.addView(newsButton);
		
		menuButtons[0] = gameCenterButton;
		menuButtons[1] = userCenterButton;
		
		// 实例化Rect变量
		this.contentRect = new Rect();
		this.iconRect = new Rect();
		this.mainIconRect = new Rect();
		this.iconBgRect = new Rect();
		this.titleRect = new Rect();
		this.buttonLayoutRect = new Rect();
		this.payRect = new Rect();
		this.newsRect = new Rect();
		this.feedbackRect = new Rect();
		this.gameCenterRect = new Rect();
		this.userCenterRect = new Rect();
		this.balanceRect = new Rect();
		this.progressRect = new Rect();
		this.secondProgressRect = new Rect();
		
		// Runs in the constructor so the static size is ready before any parent measures the
		// panel.
		this.preMeasure();
	}
	
	/**
	 * 用来获取FloatMenuView的宽高
	 */
	public void preMeasure() {
		// Only the background and news button are needed for the total size; e.g. a 300x150
		// background and a 60 px button give 360x270.
		this.contentBgView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		this.contentWidth = this.contentBgView.getMeasuredWidth();
		this.contentHeight = this.contentBgView.getMeasuredHeight();
		
		newsButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		newsWidth = newsButton.getMeasuredWidth();
		buttonSizeValue = newsWidth;
		
		measuredWidth = this.contentWidth + this.buttonSizeValue;
		measuredHeight = this.contentHeight + this.buttonSizeValue * 2;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The sizes read from the parent's spec just below are replaced further down, so the panel
		// always takes its own computed size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
		measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
		
		// First pass: unspecified specs report each bitmap's natural size.
		this.contentBgView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		this.floatIconView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		this.mainIcon.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		this.iconBgView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		this.titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		
		this.buttonLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		payButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		
		
		newsButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		feedbackButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		gameCenterButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		userCenterButton.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		
		
		this.balanceBgView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		
		this.contentWidth = this.contentBgView.getMeasuredWidth();
		this.contentHeight = this.contentBgView.getMeasuredHeight();
		
		this.iconWidth = this.floatIconView.getMeasuredWidth();
		this.iconHeight = this.floatIconView.getMeasuredHeight();
		
		this.mainIconWidth = this.mainIcon.getMeasuredWidth();
		this.mainIconHeight = this.mainIcon.getMeasuredHeight();
		
		this.iconBgWidth = this.iconBgView.getMeasuredWidth();
		this.iconBgHeight = this.iconBgView.getMeasuredHeight();
		
		this.titleWidth = this.titleView.getMeasuredWidth();
		this.titleHeight = this.titleView.getMeasuredHeight();
		
		this.buttonLayoutWidth = this.buttonLayout.getMeasuredWidth();
		this.buttonLayoutHeight = this.buttonLayout.getMeasuredHeight();
		
		this.balanceWidth = this.balanceBgView.getMeasuredWidth();
		this.balanceHeight = this.balanceBgView.getMeasuredHeight();
		
		this.payWidth = payButton.getMeasuredWidth();
		this.payHeight = payButton.getMeasuredHeight();
		
		
		this.newsWidth = newsButton.getMeasuredWidth();
		this.newsHeight = newsButton.getMeasuredHeight();
		
		feedbackWidth = feedbackButton.getMeasuredWidth();
		feedbackHeight = feedbackButton.getMeasuredHeight();
		
		gameCenterWidth = gameCenterButton.getMeasuredWidth();
		gameCenterHeight = gameCenterButton.getMeasuredHeight();
		
		userCenterWidth = userCenterButton.getMeasuredWidth();
		userCenterHeight = userCenterButton.getMeasuredHeight();
		
		progressWidth = progressSize;
		progressHeight = progressWidth;
		
		secondProgressWidth = progressWidth;
		secondProgressHeight = progressHeight;
		
		// Button size is the news button's width; the same margin is reused for all four circled
		// buttons.
		this.buttonSizeValue = newsWidth;
		
		measuredWidth = this.contentWidth + this.buttonSizeValue;
		measuredHeight = this.contentHeight + this.buttonSizeValue * 2;
		
		/*  -----------测量配置完毕--------- */
		this.contentBgView.measure(MeasureSpec.makeMeasureSpec(this.contentWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.contentHeight, MeasureSpec.EXACTLY));
		this.floatIconView.measure(MeasureSpec.makeMeasureSpec(this.iconWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.iconHeight, MeasureSpec.EXACTLY));
		this.mainIcon.measure(MeasureSpec.makeMeasureSpec(this.iconWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.iconHeight, MeasureSpec.EXACTLY));
		this.iconBgView.measure(MeasureSpec.makeMeasureSpec(this.iconBgWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.iconBgHeight, MeasureSpec.EXACTLY));
		
		this.buttonLayout.measure(MeasureSpec.makeMeasureSpec(this.buttonLayoutWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.buttonLayoutHeight, MeasureSpec.EXACTLY));
		this.payButton.measure(MeasureSpec.makeMeasureSpec(this.payWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.contentHeight, MeasureSpec.EXACTLY));
		
		
		this.newsButton.measure(MeasureSpec.makeMeasureSpec(this.newsWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.newsHeight, MeasureSpec.EXACTLY));
		this.feedbackButton.measure(MeasureSpec.makeMeasureSpec(this.feedbackWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.feedbackHeight, MeasureSpec.EXACTLY));
		this.gameCenterButton.measure(MeasureSpec.makeMeasureSpec(this.gameCenterWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.gameCenterHeight, MeasureSpec.EXACTLY));
		this.userCenterButton.measure(MeasureSpec.makeMeasureSpec(this.userCenterWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.userCenterHeight, MeasureSpec.EXACTLY));
		
		this.balanceBgView.measure(MeasureSpec.makeMeasureSpec(this.balanceWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.balanceHeight, MeasureSpec.EXACTLY));
		
		this.progressBar.measure(MeasureSpec.makeMeasureSpec(this.progressWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.progressHeight, MeasureSpec.EXACTLY));
		
		this.secondProgressBar.measure(MeasureSpec.makeMeasureSpec(this.secondProgressWidth, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(this.secondProgressHeight, MeasureSpec.EXACTLY));
		
		this.iconGap = this.contentHeight / 3;
		
		this.setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Left-aligned: the background starts one button width in, leaving a strip on the left for
		// buttons that circle out past the icon; the buttons fan out to the left.
		if (FloatMenuView.leftAligned) {// 左对齐
			// 布局背景
			this.contentRect.left = this.buttonSizeValue;
			// Vertically centered: with heights 270 and 150 the top is 60, one button width,
			// leaving room above and below.
			this.contentRect.top = (measuredHeight - contentHeight) / 2;
			
			this.contentRect.right = this.contentRect.left + contentWidth;
			this.contentRect.bottom = this.contentRect.top + contentHeight;
			
			contentBgView.layout(this.contentRect.left, this.contentRect.top, this.contentRect.right,
					this.contentRect.bottom);
			
			// 布局浮游图标
			this.iconRect.left = this.contentRect.left;
			this.iconRect.top = this.contentRect.top;
			this.iconRect.right = this.iconRect.left + this.iconWidth;
			this.iconRect.bottom = this.iconRect.top + this.iconHeight;
			
			this.floatIconView.layout(this.iconRect.left, this.iconRect.top, this.iconRect.right,
					this.iconRect.bottom);
			
			// 布局主头像
			this.mainIconRect.left = this.contentRect.left;
			this.mainIconRect.top = this.contentRect.top;
			// The avatar reuses the float icon's right and bottom, making both boxes identical.
			this.mainIconRect.right = this.iconRect.right;
			this.mainIconRect.bottom = this.iconRect.bottom;
			
			this.mainIcon.layout(this.mainIconRect.left, this.mainIconRect.top, this.mainIconRect.right,
					this.mainIconRect.bottom);
			
			// 布局头像背景
			this.iconBgRect.left = this.contentRect.left;
			this.iconBgRect.top = this.contentRect.top;
			this.iconBgRect.right = this.iconBgRect.left + iconBgWidth;
			this.iconBgRect.bottom = this.iconBgRect.top + iconBgHeight;
			
			this.iconBgView.layout(this.iconBgRect.left, this.iconBgRect.top, this.iconBgRect.right,
					this.iconBgRect.bottom);
			
			// 布局余额背景
			this.balanceRect.left = this.iconRect.right;
			this.balanceRect.top = (measuredHeight - this.balanceHeight) / 2;
			
			this.balanceRect.right = this.balanceRect.left + balanceWidth;
			this.balanceRect.bottom = this.balanceRect.top + balanceHeight;
			
			balanceBgView.layout(this.balanceRect.left, this.balanceRect.top, this.balanceRect.right,
					this.balanceRect.bottom);
			
			// 布局按钮布局控件
			this.buttonLayoutRect.left = this.balanceRect.right;
			this.buttonLayoutRect.top = (measuredHeight - this.buttonLayoutHeight) / 2;
			
			this.buttonLayoutRect.right = this.buttonLayoutRect.left + buttonLayoutWidth;
			this.buttonLayoutRect.bottom = this.buttonLayoutRect.top + buttonLayoutHeight;
			
			buttonLayout.layout(this.buttonLayoutRect.left, this.buttonLayoutRect.top, this.buttonLayoutRect.right,
					this.buttonLayoutRect.bottom);
			
			// 布局主标题
			this.titleRect.left = this.iconRect.right
					+ (this.contentRect.right - this.iconRect.right - this.titleWidth)
					/ 2 - this.buttonSizeValue / 2;
			
			this.titleRect.bottom = this.balanceRect.top;
			this.titleRect.top = this.titleRect.bottom - titleHeight;
			
			this.titleRect.right = this.titleRect.left + titleWidth;
			titleView.layout(this.titleRect.left, this.titleRect.top, this.titleRect.right, this.titleRect.bottom);
			
			// 布局充值按钮
			this.payRect.left = this.iconRect.right
					+ (this.contentRect.right - this.iconRect.right - this.payWidth)
					/ 2 - this.buttonSizeValue / 2;
			
			this.payRect.top = this.balanceRect.bottom;
			
			this.payRect.right = this.payRect.left + payWidth;
			this.payRect.bottom = this.payRect.top + payHeight;
			
			payButton.layout(this.payRect.left, this.payRect.top, this.payRect.right, this.payRect.bottom);

			// 计算消息按钮布局坐标
			int newsLength = iconWidth / 2 + newsWidth / 2;
			int newsOffsetX = (int) (newsLength * Math.sin(newsAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int newsOffsetY = (int) (newsLength * Math.cos(newsAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.newsRect.left = this.iconRect.right - iconWidth / 2 - newsOffsetX
					- newsWidth / 2;
			this.newsRect.top = this.iconHeight / 2 - newsOffsetY - newsHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap

			this.newsRect.right = this.newsRect.left + newsWidth;
			this.newsRect.bottom = this.newsRect.top + newsHeight;
			
			newsButton.layout(this.newsRect.left, this.newsRect.top, this.newsRect.right, this.newsRect.bottom);

			// 计算反馈按钮布局坐标
			int feedbackLength = iconWidth / 2 + feedbackWidth / 2;
			int feedbackOffsetX = (int) (feedbackLength * Math.cos(feedbackAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int feedbackOffsetY = (int) (feedbackLength * Math.sin(feedbackAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.feedbackRect.left = this.iconRect.right - iconWidth / 2 - feedbackOffsetX
					- feedbackWidth / 2;
			this.feedbackRect.top = this.iconHeight / 2 + feedbackOffsetY - feedbackWidth / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.feedbackRect.right = this.feedbackRect.left + feedbackWidth;
			this.feedbackRect.bottom = this.feedbackRect.top + feedbackHeight;
			
			feedbackButton.layout(this.feedbackRect.left, this.feedbackRect.top, this.feedbackRect.right,
					this.feedbackRect.bottom);
			
			// 计算游戏中心按钮布局坐标
			int gameCenterLength = iconWidth / 2 + gameCenterWidth / 2;
			int gameCenterOffsetX = (int) (gameCenterLength * Math.sin(gameCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int gameCenterOffsetY = (int) (gameCenterLength * Math.cos(gameCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.gameCenterRect.left = this.iconRect.right - iconWidth / 2 - gameCenterOffsetX
					- gameCenterWidth / 2;
			this.gameCenterRect.top = this.iconHeight / 2 + gameCenterOffsetY - gameCenterHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.gameCenterRect.right = this.gameCenterRect.left + gameCenterWidth;
			this.gameCenterRect.bottom = this.gameCenterRect.top + gameCenterHeight;
			
			gameCenterButton.layout(this.gameCenterRect.left, this.gameCenterRect.top, this.gameCenterRect.right,
					this.gameCenterRect.bottom);
			
			
			// 计算用户中心按钮布局坐标
			int userCenterLength = iconWidth / 2 + userCenterWidth / 2;
			int userCenterOffsetX = (int) (userCenterLength * Math.cos(userCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int userCenterOffsetY = (int) (userCenterLength * Math.sin(userCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.userCenterRect.left = this.iconRect.right - iconWidth / 2 - userCenterOffsetX
					- userCenterWidth / 2;
			this.userCenterRect.top = this.iconHeight / 2 + userCenterOffsetY - userCenterHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.userCenterRect.right = this.userCenterRect.left + userCenterWidth;
			this.userCenterRect.bottom = this.userCenterRect.top + userCenterHeight;
			
			userCenterButton.layout(this.userCenterRect.left, this.userCenterRect.top, this.userCenterRect.right,
					this.userCenterRect.bottom);
			
			
			// 布局进度条，位于余额背景上方，水平对准充值按钮中心
			this.progressRect.bottom = this.balanceRect.top;
			this.progressRect.top = this.progressRect.bottom - this.progressHeight;
			
			this.progressRect.left = this.payRect.right - this.payWidth / 2
					- this.progressWidth / 2;
			this.progressRect.right = this.progressRect.left + this.progressWidth;
			
			this.progressBar.layout(this.progressRect.left, this.progressRect.top, this.progressRect.right,
					this.progressRect.bottom);
			
			// 布局离开时转圈的进度条
			this.secondProgressRect.left = this.iconRect.right - this.iconWidth / 2
					- this.secondProgressWidth / 2;
			this.secondProgressRect.top = this.iconRect.bottom - this.contentHeight / 2
					- this.secondProgressHeight / 2;
			
			this.secondProgressRect.right = this.secondProgressRect.left + this.secondProgressWidth;
			this.secondProgressRect.bottom = this.secondProgressRect.top + this.secondProgressHeight;
			
			this.secondProgressBar.layout(this.secondProgressRect.left, this.secondProgressRect.top,
					this.secondProgressRect.right, this.secondProgressRect.bottom);
		} else {// 右对齐
			// 布局背景
			this.contentRect.left = 0;
			this.contentRect.top = (measuredHeight - contentHeight) / 2;
			
			this.contentRect.right = this.contentRect.left + contentWidth;
			this.contentRect.bottom = this.contentRect.top + contentHeight;
			
			contentBgView.layout(this.contentRect.left, this.contentRect.top, this.contentRect.right,
					this.contentRect.bottom);
			
			// 布局浮游图标
			this.iconRect.right = this.contentRect.right;
			this.iconRect.left = this.iconRect.right - this.iconWidth;
			this.iconRect.top = (measuredHeight - this.contentHeight) / 2;
			
			this.iconRect.bottom = this.iconRect.top + this.iconHeight;
			
			this.floatIconView.layout(this.iconRect.left, this.iconRect.top, this.iconRect.right,
					this.iconRect.bottom);
			
			// 布局主头像
			this.mainIconRect.right = this.contentRect.right;
			this.mainIconRect.left = this.iconRect.left;
			this.mainIconRect.top = (measuredHeight - this.contentHeight) / 2;
			
			this.mainIconRect.bottom = this.iconRect.bottom;
			
			this.mainIcon.layout(this.mainIconRect.left, this.mainIconRect.top, this.mainIconRect.right,
					this.mainIconRect.bottom);
			
			// 布局头像背景
			this.iconBgRect.left = this.iconRect.left;
			this.iconBgRect.top = (measuredHeight - this.contentHeight) / 2;
			
			this.iconBgRect.right = this.iconBgRect.left + iconBgWidth;
			this.iconBgRect.bottom = this.iconBgRect.top + iconBgHeight;
			
			this.iconBgView.layout(this.iconBgRect.left, this.iconBgRect.top, this.iconBgRect.right,
					this.iconBgRect.bottom);
			
			// 布局balanceBgView
			this.balanceRect.left = this.contentRect.left + this.buttonSizeValue / 5;
			this.balanceRect.right = this.balanceRect.left + balanceWidth;
			this.balanceRect.top = (measuredHeight - this.balanceHeight) / 2;
			this.balanceRect.bottom = this.balanceRect.top + balanceHeight;
			this.balanceBgView.layout(this.balanceRect.left, this.balanceRect.top, this.balanceRect.right,
					this.balanceRect.bottom);
			
			// 布局按钮布局控件
			this.buttonLayoutRect.left = this.balanceRect.right;
			this.buttonLayoutRect.right = this.buttonLayoutRect.left + buttonLayoutWidth;
			this.buttonLayoutRect.top = (measuredHeight - this.buttonLayoutHeight) / 2;
			this.buttonLayoutRect.bottom = this.buttonLayoutRect.top + buttonLayoutHeight;
			
			buttonLayout.layout(this.buttonLayoutRect.left, this.buttonLayoutRect.top, this.buttonLayoutRect.right,
					this.buttonLayoutRect.bottom);
			
			// 布局标题
			this.titleRect.right = this.iconRect.left
					- (this.contentRect.right - this.iconWidth - this.titleWidth)
					/ 2 + this.buttonSizeValue / 2;
			this.titleRect.left = this.titleRect.right - this.titleWidth;
			this.titleRect.bottom = this.balanceRect.top;
			this.titleRect.top = this.titleRect.bottom - titleHeight;
			
			titleView.layout(this.titleRect.left, this.titleRect.top, this.titleRect.right, this.titleRect.bottom);
			
			// 布局充值按钮
			this.payRect.right = this.iconRect.left
					- (this.contentRect.right - this.iconWidth - this.payWidth)
					/ 2 + this.buttonSizeValue / 2;
			this.payRect.left = this.payRect.right - this.payWidth;
			this.payRect.top = this.balanceRect.bottom;
			
			this.payRect.bottom = this.payRect.top + payHeight;
			
			payButton.layout(this.payRect.left, this.payRect.top, this.payRect.right, this.payRect.bottom);
			
			// 计算消息按钮布局坐标
			int newsLength = iconWidth / 2 + newsWidth / 2;
			int newsOffsetX = (int) (newsLength * Math.sin(newsAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int newsOffsetY = (int) (newsLength * Math.cos(newsAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.newsRect.left = this.iconRect.right - iconWidth / 2 + newsOffsetX - newsWidth / 2;
			this.newsRect.top = this.iconHeight / 2 - newsOffsetY - newsHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap

			this.newsRect.right = this.newsRect.left + newsWidth;
			this.newsRect.bottom = this.newsRect.top + newsHeight;
			
			newsButton.layout(this.newsRect.left, this.newsRect.top, this.newsRect.right, this.newsRect.bottom);
			
			// 计算反馈按钮布局坐标
			int feedbackLength = iconWidth / 2 + feedbackWidth / 2;
			// Added x and y offsets put feedback below-right of the icon center.
			int feedbackOffsetX = (int) (feedbackLength * Math.cos(feedbackAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int feedbackOffsetY = (int) (feedbackLength * Math.sin(feedbackAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.feedbackRect.left = this.iconRect.right - iconWidth / 2 + feedbackOffsetX
					- feedbackWidth / 2;
			this.feedbackRect.top = this.iconHeight / 2 + feedbackOffsetY - feedbackWidth / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.feedbackRect.right = this.feedbackRect.left + feedbackWidth;
			this.feedbackRect.bottom = this.feedbackRect.top + feedbackHeight;
			
			feedbackButton.layout(this.feedbackRect.left, this.feedbackRect.top, this.feedbackRect.right,
					this.feedbackRect.bottom);
			
			// 计算游戏中心按钮布局坐标
			int gameCenterLength = iconWidth / 2 + gameCenterWidth / 2;
			int gameCenterOffsetX = (int) (gameCenterLength * Math.sin(gameCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int gameCenterOffsetY = (int) (gameCenterLength * Math.cos(gameCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.gameCenterRect.left = this.iconRect.right - iconWidth / 2 + gameCenterOffsetX
					- gameCenterWidth / 2;
			this.gameCenterRect.top = this.iconHeight / 2 + gameCenterOffsetY - gameCenterHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.gameCenterRect.right = this.gameCenterRect.left + gameCenterWidth;
			this.gameCenterRect.bottom = this.gameCenterRect.top + gameCenterHeight;
			
			gameCenterButton.layout(this.gameCenterRect.left, this.gameCenterRect.top, this.gameCenterRect.right,
					this.gameCenterRect.bottom);
			
			
			// 计算用户中心按钮布局坐标
			int userCenterLength = iconWidth / 2 + userCenterWidth / 2;
			int userCenterOffsetX = (int) (userCenterLength * Math.cos(userCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（x水平方向）
			int userCenterOffsetY = (int) (userCenterLength * Math.sin(userCenterAngle));// 计算斜边上的一点相对于直角边的偏移量（y垂直方向）
			this.userCenterRect.left = this.iconRect.right - iconWidth / 2 + userCenterOffsetX
					- userCenterWidth / 2;
			this.userCenterRect.top = this.iconHeight / 2 + userCenterOffsetY - userCenterHeight / 2
					+ (measuredHeight - contentHeight) / 2;// gap
			
			this.userCenterRect.right = this.userCenterRect.left + userCenterWidth;
			this.userCenterRect.bottom = this.userCenterRect.top + userCenterHeight;
			
			userCenterButton.layout(this.userCenterRect.left, this.userCenterRect.top, this.userCenterRect.right,
					this.userCenterRect.bottom);
			
			
			// 布局进度条，位于余额背景上方，水平对准充值按钮中心
			this.progressRect.bottom = this.balanceRect.top;
			this.progressRect.top = this.progressRect.bottom - this.progressHeight;
			this.progressRect.left = this.payRect.right - this.payWidth / 2
					- this.progressWidth / 2;
			this.progressRect.right = this.progressRect.left + progressWidth;
			
			this.progressBar.layout(this.progressRect.left, this.progressRect.top, this.progressRect.right,
					this.progressRect.bottom);
			
			// 布局离开时转圈的进度条
			this.secondProgressRect.left = this.iconRect.right - this.iconWidth / 2
					- this.secondProgressWidth / 2;
			this.secondProgressRect.top = this.iconRect.bottom - this.contentHeight / 2
					- this.secondProgressHeight / 2;
			
			this.secondProgressRect.right = this.secondProgressRect.left + this.secondProgressWidth;
			this.secondProgressRect.bottom = this.secondProgressRect.top + this.secondProgressHeight;
			
			this.secondProgressBar.layout(this.secondProgressRect.left, this.secondProgressRect.top,
					this.secondProgressRect.right, this.secondProgressRect.bottom);
		}
		
	}

	/**
	 * Message code that tells the handler the message carries an avatar image.
	 */
	private final int pictureMessage = 3;
	private static Context appContext;
	
	// 收到头像图片后更新中间头像
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Expects the message data to hold a BitmapHolder under the key "pic"; its bitmap
			// replaces the avatar.
			case pictureMessage:
				Bundle data = msg.getData();
				BitmapHolder holder = (BitmapHolder) data.getSerializable("pic");
				mainIcon.setImageBitmap(holder.bitmap);
				break;
			}
		}
	};
}
