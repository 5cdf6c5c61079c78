/*
 * Builds a login and registration screen entirely in code, with a header band holding a back
 * button, a title and a divider, and below it one of two scrollable form panels. Every size comes
 * from the shorter display side scaled against 640. The inner panels create the form widgets and
 * store them in the outer view's public fields. Each panel also writes its measured width into the
 * shared viewWidth, which the panel's and the outer view's onLayout both read. showRegister and
 * showLogin swap which panel's scroll view is visible and change the title text, and only the
 * visible scroll view is measured and laid out.
 */
package com.sysato.game.sdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.sysato.game.sdk.utils.ResourceUtils;

/**
 * No LayoutParams are consulted, so every child position comes only from the fixed arithmetic in
 * this class's and the panels' onLayout.
 */
public class LoginView extends ViewGroup {
    private Context context;
    /**
     * Last measured width, written by this onMeasure and by each panel's onMeasure, and read by
     * every onLayout here to center and stretch children.
     */
    private int viewWidth;
    /**
     * Bottom edge given to whichever scroll view is visible.
     */
    private int viewHeight;
    
    public ImageView backButton;
    /**
     * Height of the header band, with the title divider directly below it; the back button and the
     * title are centered vertically inside this band.
     */
    private int topMargin;
    public TextView titleView;
    private int dividerHeight;
    public ImageView titleDivider;
    
    /**
     * Used as both width and height of the back button in onLayout, so the button is always
     * square.
     */
    private int backIconSize;
    /**
     * Cached from the latest unconstrained title measure; onLayout centers the title with these
     * values.
     */
    private int titleWidth;
    private int titleHeight;
    
    /**
     * The two scroll views share one slot below the header, and showRegister and showLogin keep
     * one VISIBLE and the other GONE.
     */
    public ScrollView loginScroll;
    public LoginPanel loginPanel;
    public ScrollView registerScroll;
    public RegisterPanel registerPanel;
    
    /**
     * These widget fields stay null until the LoginPanel constructor assigns them; the register
     * widgets below are assigned the same way by RegisterPanel.
     */
    public View loginTopDivider;
    public EditText loginAccountField;
    public EditText loginPasswordField;
    public TextView loginButton;
    public TextView registerButton;
    public TextView facebookButton;
    
    public View registerTopDivider;
    public EditText registerAccountField;
    public EditText registerNickField;
    public EditText registerPasswordField;
    public EditText registerPasswordConfirmField;
    public TextView submitButton;
    
    /**
     * True while the register panel is shown; showRegister and showLogin check it, so calling
     * either one twice in a row does nothing the second time.
     */
    private boolean registerMode;
    
    public LoginView(Context context) {
        super(context);
        this.context = context;
        
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        
        // Header children are added before the scroll views, so they come first in drawing order.
        this.backButton = new ImageView(context);
        this.backButton.setScaleType(ImageView.ScaleType.FIT_XY);
        this.backButton.setImageDrawable(ResourceUtils.createAlphaStateDrawable(context, "back_btn", 127));
        this.addView(this.backButton);
        
        this.titleView = new TextView(context);
        this.titleView.setGravity(Gravity.CENTER);
        this.titleView.setTextColor(Color.BLACK);
        this.titleView.setTextSize(28);
        this.titleView.setText(ResourceUtils.getString(context, "login"));
        this.titleView.setSingleLine();
        this.addView(this.titleView);
        
        this.titleDivider = new ImageView(context);
        this.titleDivider.setScaleType(ImageView.ScaleType.FIT_XY);
        this.titleDivider.setImageBitmap(ResourceUtils.getBitmapAt480Dpi(context, "title_bar_divider"));
        this.addView(this.titleDivider);
        
        // Each ScrollView holds a single panel, so a panel taller than the space under the header
        // scrolls vertically inside it.
        this.loginScroll = new ScrollView(context);
        this.loginScroll.setVerticalScrollBarEnabled(false);
        this.loginScroll.setHorizontalScrollBarEnabled(false);
        this.addView(this.loginScroll);
        
        // Constructing the panel fills loginTopDivider through facebookButton as a side effect, so
        // those fields must not be used before this line.
        this.loginPanel = new LoginPanel(context);
        this.loginScroll.addView(this.loginPanel);
        
        this.registerScroll = new ScrollView(context);
        this.registerScroll.setVerticalScrollBarEnabled(false);
        this.registerScroll.setHorizontalScrollBarEnabled(false);
        this.addView(this.registerScroll);
        
        this.registerPanel = new RegisterPanel(context);
        this.registerScroll.addView(this.registerPanel);
        
        // The view starts in login mode, and with the register scroll GONE, onMeasure and onLayout
        // skip it.
        this.registerMode = false;
        this.registerScroll.setVisibility(GONE);
        
        // The shorter display side is used, so the metrics match in portrait and landscape. Every
        // dimension is size * n / 640 in integer math; for example size 1080 gives topMargin
        // 1080*112/640 = 189 and dividerHeight 1080*4/640 = 6, with 6.75 truncated.
        int size = Math.min(context.getResources().getDisplayMetrics().widthPixels, 
                context.getResources().getDisplayMetrics().heightPixels);
        this.topMargin = size * 112 / 640;
        this.dividerHeight = size * 4 / 640;
        
        // Taken from the drawable rather than from the size scale, and reused as the button height
        // in onLayout.
        this.backIconSize = this.backButton.getDrawable().getIntrinsicWidth();
        
        // The title is measured unconstrained with its first text. onMeasure measures it again
        // the same way, so text set later by showRegister or showLogin gets its own box.
        this.titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        this.titleWidth = this.titleView.getMeasuredWidth();
        this.titleHeight = this.titleView.getMeasuredHeight();
        
        this.setBackgroundColor(Color.WHITE);
    }
    
    public boolean isRegisterMode() {
        return this.registerMode;
    }
    
    /**
     * Changing visibility and the title text affects the next measure pass, where the new title is
     * measured again, so a longer or shorter word stays centered.
     */
    public void showRegister() {
        if (this.registerMode) return;
        this.registerMode = true;
        this.loginScroll.setVisibility(GONE);
        this.registerScroll.setVisibility(VISIBLE);
        this.titleView.setText(ResourceUtils.getString(context, "register"));
    }
    
    /**
     * Mirror of showRegister: restores the login scroll and the login title, and returns early
     * when already in login mode.
     */
    public void showLogin() {
        if (!this.registerMode) return;
        this.registerMode = false;
        this.loginScroll.setVisibility(VISIBLE);
        this.registerScroll.setVisibility(GONE);
        this.titleView.setText(ResourceUtils.getString(context, "login"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the sizes are read and the modes are ignored, so the view always takes exactly the
        // size its parent offers.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.titleView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        this.titleWidth = this.titleView.getMeasuredWidth();
        this.titleHeight = this.titleView.getMeasuredHeight();
        // The scroll height is what remains below the header. For example, height 1920 with size
        // 1080 gives 1920 - 189 - 6 = 1725, the same span onLayout gives it from the divider's
        // bottom edge down to viewHeight.
        if (this.loginScroll.getVisibility() == VISIBLE) this.loginScroll.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height - this.topMargin - this.dividerHeight, MeasureSpec.EXACTLY));
        if (this.registerScroll.getVisibility() == VISIBLE) this.registerScroll.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height - this.topMargin - this.dividerHeight, MeasureSpec.EXACTLY));

        // Assigned after the scroll views are measured, so it replaces whatever the panel's
        // onMeasure wrote during that call.
        this.viewWidth = width;
        this.viewHeight = height;
        this.setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The back button sits at the left edge, centered in the band. With topMargin 189 and a
        // 96-wide icon, top = (189-96)/2 = 46 and bottom = (189+96)/2 = 142, which is 96 px tall.
        this.backButton.layout(0, (this.topMargin - this.backIconSize) / 2, this.backIconSize, (this.topMargin + this.backIconSize) / 2);
        // Centered on both axes inside the band. A title wider than viewWidth gets a negative left
        // edge and is cut off on both sides.
        this.titleView.layout((this.viewWidth - this.titleWidth) / 2, (this.topMargin - this.titleHeight) / 2, (this.viewWidth + this.titleWidth) / 2, (this.topMargin + this.titleHeight) / 2);
        // Occupies the rows from topMargin to topMargin + dividerHeight across the full width,
        // which ends exactly where the scroll area begins.
        this.titleDivider.layout(0, this.topMargin, this.viewWidth, this.topMargin + this.dividerHeight);

        // Both scroll views get the same bounds, but only the VISIBLE one is positioned.
        int top = this.topMargin + this.dividerHeight;
        if (this.loginScroll.getVisibility() == VISIBLE) this.loginScroll.layout(0, top, this.viewWidth, this.viewHeight);
        if (this.registerScroll.getVisibility() == VISIBLE) this.registerScroll.layout(0, top, this.viewWidth, this.viewHeight);
    }
    
    /**
     * Login form with account and password fields, login and register buttons side by side, and a
     * wider facebook button, stacked at fixed pixel offsets.
     */
    public class LoginPanel extends ViewGroup {
        private int panelHeight;
        /**
         * Height of the grey block behind the form, not a thin line; it hides the outer class's
         * field of the same name.
         */
        private int dividerHeight;
        private int fieldWidth;
        private int fieldHeight;
        private int buttonWidth;
        private int buttonHeight;
        private int facebookButtonWidth;
        private int facebookButtonHeight;
        private int topPadding;
        private int buttonSpacing;
        private int fieldSpacing;
        private int fieldTopSpacing;
        private int facebookSpacing;
        
        /**
         * Lint's RtlHardcoded check is suppressed because the fields use Gravity.LEFT instead of
         * START.
         */
        @SuppressLint("RtlHardcoded")
        public LoginPanel(Context context) {
            super(context);
            // Added first, so it is drawn beneath the fields and buttons that onLayout places on
            // top of it.
            LoginView.this.loginTopDivider = new View(context);
            LoginView.this.loginTopDivider.setBackgroundColor(0xFFF7F7F7);
            this.addView(LoginView.this.loginTopDivider);
            
            LoginView.this.loginAccountField = new EditText(context);
            LoginView.this.loginAccountField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.loginAccountField.setTextColor(Color.BLACK);
            LoginView.this.loginAccountField.setTextSize(18);
            LoginView.this.loginAccountField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.loginAccountField.setHint(ResourceUtils.getString(context, "hint_login"));
            // LengthFilter drops characters past the cap, whether typed or pasted: 80 for the
            // account and 40 for the password.
            LoginView.this.loginAccountField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(80)});
            LoginView.this.loginAccountField.setSingleLine();
            LoginView.this.loginAccountField.setInputType(0x00000091);
            // The account field's IME action is NEXT, while the password field ends the form with
            // a DONE action labelled with the "login" string.
            LoginView.this.loginAccountField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            LoginView.this.loginAccountField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.loginAccountField);
            
            LoginView.this.loginPasswordField = new EditText(context);
            LoginView.this.loginPasswordField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.loginPasswordField.setTextColor(Color.BLACK);
            LoginView.this.loginPasswordField.setTextSize(18);
            LoginView.this.loginPasswordField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.loginPasswordField.setHint(ResourceUtils.getString(context, "hint_password"));
            LoginView.this.loginPasswordField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(40)});
            LoginView.this.loginPasswordField.setSingleLine();
            LoginView.this.loginPasswordField.setInputType(0x00000081);
            // The text is shown masked, while getText still returns what was typed.
            LoginView.this.loginPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            LoginView.this.loginPasswordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            LoginView.this.loginPasswordField.setImeActionLabel(ResourceUtils.getString(context, "login"), EditorInfo.IME_ACTION_DONE);
            LoginView.this.loginPasswordField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.loginPasswordField);
            
            LoginView.this.loginButton = new TextView(context);
            LoginView.this.loginButton.setGravity(Gravity.CENTER);
            LoginView.this.loginButton.setTextColor(0xFFFEFCFD);
            LoginView.this.loginButton.setTextSize(18);
            LoginView.this.loginButton.setText(ResourceUtils.getString(context, "login"));
            LoginView.this.loginButton.setSingleLine();
            LoginView.this.loginButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "login_btn_bg"));
            this.addView(LoginView.this.loginButton);
            
            LoginView.this.registerButton = new TextView(context);
            LoginView.this.registerButton.setGravity(Gravity.CENTER);
            LoginView.this.registerButton.setTextColor(0xFFFEFCFD);
            LoginView.this.registerButton.setTextSize(18);
            LoginView.this.registerButton.setText(ResourceUtils.getString(context, "register"));
            LoginView.this.registerButton.setSingleLine();
            LoginView.this.registerButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "register_btn_bg"));
            this.addView(LoginView.this.registerButton);
            
            LoginView.this.facebookButton = new TextView(context);
            LoginView.this.facebookButton.setGravity(Gravity.CENTER);
            LoginView.this.facebookButton.setTextColor(0xFFFEFCFD);
            LoginView.this.facebookButton.setTextSize(18);
            LoginView.this.facebookButton.setText(ResourceUtils.getString(context, "facebook"));
            LoginView.this.facebookButton.setSingleLine();
            LoginView.this.facebookButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "facebook_btn_bg"));
            this.addView(LoginView.this.facebookButton);
            
            // Recomputed here because this constructor runs before the outer constructor computes
            // its own size.
            int size = Math.min(context.getResources().getDisplayMetrics().widthPixels, 
                    context.getResources().getDisplayMetrics().heightPixels);
            // Horizontal text inset inside each field, for example 1080*24/640 = 40 px.
            int margin = size * 24 / 640;
            LoginView.this.loginAccountField.setPadding(margin, 0, margin, 0);
            LoginView.this.loginPasswordField.setPadding(margin, 0, margin, 0);
            
            // At size 1080 this gives fields of 756x129, buttons of 317x123, a facebook button of
            // 776x168 and a panel height of 864.
            this.fieldWidth = size * 448 / 640;
            this.fieldHeight = size * 77 / 640;
            this.buttonWidth = size * 188 / 640;
            this.buttonHeight = size * 73 / 640;
            this.facebookButtonWidth = size * 460 / 640;
            this.facebookButtonHeight = size * 100 / 640;
            // A fixed height, independent of the height spec; the enclosing ScrollView scrolls
            // when it exceeds the space below the header.
            this.panelHeight = size * 512 / 640;
            this.dividerHeight = size * 402 / 640;
            this.topPadding = size * 30 / 640;
            this.buttonSpacing = size * 24 / 640;
            this.fieldSpacing = size * 20 / 640;
            this.fieldTopSpacing = size * 30 / 640;
            this.facebookSpacing = size * 50 / 640;
            
            this.setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Only the width is taken from the spec; the height is always panelHeight.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Children get exact sizes from the precomputed metrics regardless of the available
            // width.
            LoginView.this.loginAccountField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.loginPasswordField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.loginButton.measure(MeasureSpec.makeMeasureSpec(this.buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.buttonHeight, MeasureSpec.EXACTLY));
            LoginView.this.registerButton.measure(MeasureSpec.makeMeasureSpec(this.buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.buttonHeight, MeasureSpec.EXACTLY));
            LoginView.this.facebookButton.measure(MeasureSpec.makeMeasureSpec(this.facebookButtonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.facebookButtonHeight, MeasureSpec.EXACTLY));

            // Shares the width with the outer view, which this onLayout centers against.
            LoginView.this.viewWidth = width;
            this.setMeasuredDimension(width, this.panelHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The vertical cursor advances by each child's height plus a gap. At size 640, where
            // values equal the raw numbers: grey block 30..432, account 54..131, password
            // 151..228, button row 258..331, facebook 381..481, all inside the 512 panel.
            int top = this.topPadding;
            
            LoginView.this.loginTopDivider.layout(0, top, LoginView.this.viewWidth, top + this.dividerHeight);
            // The cursor moves only by buttonSpacing, not by the block height, so the fields start
            // inside the grey block rather than below it.
            top += this.buttonSpacing;
            
            // These field edges are reused for the button row, so the two buttons line up with the
            // fields' left and right edges.
            int left = (LoginView.this.viewWidth - this.fieldWidth) / 2;
            int right = (LoginView.this.viewWidth + this.fieldWidth) / 2;
            LoginView.this.loginAccountField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight + this.fieldSpacing;
            
            LoginView.this.loginPasswordField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight + this.fieldTopSpacing;
            
            // Login sits flush left and register flush right. At size 640 that is 448 - 2*188 = 72
            // px between them.
            LoginView.this.loginButton.layout(left, top, left + this.buttonWidth, top + this.buttonHeight);
            LoginView.this.registerButton.layout(right - this.buttonWidth, top, right, top + this.buttonHeight);
            top += this.buttonHeight + this.facebookSpacing;
            
            // Centered again on its own width. At size 640 it is 460 against 448 for the fields,
            // so it extends 6 px past each side.
            left = (LoginView.this.viewWidth - this.facebookButtonWidth) / 2;
            LoginView.this.facebookButton.layout(left, top, left + this.facebookButtonWidth, top + this.facebookButtonHeight);
        }
    }
    
    /**
     * Registration form with account, nickname, password and confirm fields and a centered submit
     * button, built on the same pattern as LoginPanel: the constructor fills the outer fields,
     * onMeasure fixes the sizes and onLayout walks a vertical cursor.
     */
    public class RegisterPanel extends ViewGroup {
        private int panelHeight;
        private int dividerHeight;
        private int fieldWidth;
        private int fieldHeight;
        private int buttonWidth;
        private int buttonHeight;
        private int topPadding;
        private int dividerGap;
        private int fieldSpacing;
        private int buttonSpacing;
        
        @SuppressLint("RtlHardcoded")
        public RegisterPanel(Context context) {
            super(context);
            // Added first, so it is drawn beneath the fields placed over it.
            LoginView.this.registerTopDivider = new View(context);
            LoginView.this.registerTopDivider.setBackgroundColor(0xFFF7F7F7);
            this.addView(LoginView.this.registerTopDivider);
            
            LoginView.this.registerAccountField = new EditText(context);
            LoginView.this.registerAccountField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.registerAccountField.setTextColor(Color.BLACK);
            LoginView.this.registerAccountField.setTextSize(18);
            LoginView.this.registerAccountField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.registerAccountField.setHint(ResourceUtils.getString(context, "hint_register"));
            // Caps are 80 characters for the account and 40 for the nickname and both passwords.
            LoginView.this.registerAccountField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(80)});
            LoginView.this.registerAccountField.setInputType(0x00000091);
            LoginView.this.registerAccountField.setSingleLine();
            LoginView.this.registerAccountField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.registerAccountField);
            
            LoginView.this.registerNickField = new EditText(context);
            LoginView.this.registerNickField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.registerNickField.setTextColor(Color.BLACK);
            LoginView.this.registerNickField.setTextSize(18);
            LoginView.this.registerNickField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.registerNickField.setHint(ResourceUtils.getString(context, "hint_nick"));
            LoginView.this.registerNickField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(40)});
            LoginView.this.registerNickField.setSingleLine();
            LoginView.this.registerNickField.setInputType(0x00000091);
            LoginView.this.registerNickField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.registerNickField);
            
            LoginView.this.registerPasswordField = new EditText(context);
            LoginView.this.registerPasswordField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.registerPasswordField.setTextColor(Color.BLACK);
            LoginView.this.registerPasswordField.setTextSize(18);
            LoginView.this.registerPasswordField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.registerPasswordField.setHint(ResourceUtils.getString(context, "hint_reg_password"));
            LoginView.this.registerPasswordField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(40)});
            LoginView.this.registerPasswordField.setSingleLine();
            LoginView.this.registerPasswordField.setInputType(0x00000091);
            // Both password fields display masked text through this transformation method.
            LoginView.this.registerPasswordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            LoginView.this.registerPasswordField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.registerPasswordField);
            
            LoginView.this.registerPasswordConfirmField = new EditText(context);
            LoginView.this.registerPasswordConfirmField.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            LoginView.this.registerPasswordConfirmField.setTextColor(Color.BLACK);
            LoginView.this.registerPasswordConfirmField.setTextSize(18);
            LoginView.this.registerPasswordConfirmField.setHintTextColor(0xFFB3AEB4);
            LoginView.this.registerPasswordConfirmField.setHint(ResourceUtils.getString(context, "hint_reg_password_cfm"));
            LoginView.this.registerPasswordConfirmField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(40)});
            LoginView.this.registerPasswordConfirmField.setSingleLine();
            LoginView.this.registerPasswordConfirmField.setInputType(0x00000091);
            LoginView.this.registerPasswordConfirmField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Only the confirm field sets an IME action, DONE with the "submit" label; the other
            // register fields set none here.
            LoginView.this.registerPasswordConfirmField.setImeOptions(EditorInfo.IME_ACTION_DONE);
            LoginView.this.registerPasswordConfirmField.setImeActionLabel(ResourceUtils.getString(context, "submit"), EditorInfo.IME_ACTION_DONE);
            LoginView.this.registerPasswordConfirmField.setBackgroundDrawable(ResourceUtils.createNinePatchFocusSelector(context, "edit_bg_normal", "edit_bg_selected"));
            this.addView(LoginView.this.registerPasswordConfirmField);
            
            LoginView.this.submitButton = new TextView(context);
            LoginView.this.submitButton.setGravity(Gravity.CENTER);
            LoginView.this.submitButton.setTextColor(0xFFFEFCFD);
            LoginView.this.submitButton.setTextSize(18);
            LoginView.this.submitButton.setText(ResourceUtils.getString(context, "submit"));
            LoginView.this.submitButton.setSingleLine();
            LoginView.this.submitButton.setBackgroundDrawable(ResourceUtils.getNinePatch(context, "submit_btn_bg"));
            this.addView(LoginView.this.submitButton);
            
            // Recomputed for the same reason as in LoginPanel: the outer size is not yet set while
            // this constructor runs.
            int size = Math.min(context.getResources().getDisplayMetrics().widthPixels, 
                    context.getResources().getDisplayMetrics().heightPixels);
            int margin = size * 24 / 640;
            LoginView.this.registerAccountField.setPadding(margin, 0, margin, 0);
            LoginView.this.registerNickField.setPadding(margin, 0, margin, 0);
            LoginView.this.registerPasswordField.setPadding(margin, 0, margin, 0);
            LoginView.this.registerPasswordConfirmField.setPadding(margin, 0, margin, 0);
            
            // At size 1080: fields of 756x129, submit of 573x123, grey block 685 tall and panel
            // 847 tall.
            this.fieldWidth = size * 448 / 640;
            this.fieldHeight = size * 77 / 640;
            this.buttonWidth = size * 340 / 640;
            this.buttonHeight = size * 73 / 640;
            this.panelHeight = size * 502 / 640;
            this.dividerHeight = size * 406 / 640;
            this.topPadding = size * 30 / 640;
            this.dividerGap = size * 16 / 640;
            this.fieldSpacing = size * 10 / 640;
            this.buttonSpacing = size * 15 / 640;
            
            this.setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // As in LoginPanel, the height spec is ignored and the panel is always panelHeight
            // tall.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            LoginView.this.registerAccountField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.registerNickField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.registerPasswordField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.registerPasswordConfirmField.measure(MeasureSpec.makeMeasureSpec(this.fieldWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.fieldHeight, MeasureSpec.EXACTLY));
            LoginView.this.submitButton.measure(MeasureSpec.makeMeasureSpec(this.buttonWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(this.buttonHeight, MeasureSpec.EXACTLY));

            // Same shared write of the width that the outer view also uses.
            LoginView.this.viewWidth = width;
            this.setMeasuredDimension(width, this.panelHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // Trace at size 640: grey block 30..436, account 46..123, nick 133..210, password
            // 220..297, confirm 307..384, submit 399..472, inside the 502 panel.
            int top = this.topPadding;

            LoginView.this.registerTopDivider.layout(0, top, LoginView.this.viewWidth, top + this.dividerHeight);
            // Only dividerGap is added, so the first field starts 16 px into the grey block (at
            // size 640).
            top += this.dividerGap;
            
            int left = (LoginView.this.viewWidth - this.fieldWidth) / 2;
            int right = (LoginView.this.viewWidth + this.fieldWidth) / 2;
            LoginView.this.registerAccountField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight;
            
            // Each gap is added just before the next field, so between rows the cursor sits at the
            // bottom of the previous field.
            top += this.fieldSpacing;
            LoginView.this.registerNickField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight;
            
            top += this.fieldSpacing;
            LoginView.this.registerPasswordField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight;
            
            top += this.fieldSpacing;
            LoginView.this.registerPasswordConfirmField.layout(left, top, right, top + this.fieldHeight);
            top += this.fieldHeight;
            
            top += this.buttonSpacing;
            // Centered on its own width, which at 340 against 448 is narrower than the fields.
            left = (LoginView.this.viewWidth - this.buttonWidth) / 2;
            LoginView.this.submitButton.layout(left, top, left + this.buttonWidth, top + this.buttonHeight);
        }
    }
}
