package com.calravex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.maps.android.ui.IconGenerator;

import com.calravex.CalraVexApplication;
import com.calravex.R;
import com.calravex.sdk.model.API.ApprovalOdds;
import com.calravex.sdk.model.API.LoginPushNotification;
import com.calravex.sdk.model.Address;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.IDAlert;
import com.calravex.sdk.model.IDAlertChangeAddress;
import com.calravex.sdk.model.IDAlertSSNTrace;
import com.calravex.sdk.model.IDAlertSexOffender;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.fragments.DTIGraphFragment;
import com.calravex.util.extensions.ImageViewExtensionsKt;
import com.calravex.util.extensions.StringExtensionsKt;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import static java.text.DateFormat.getDateInstance;

/**
 * Useful sharable utils for apps
 */
public class Util {

	/**
	 * Root element name expected by the two-argument getResourcesExtras.
	 */
	private static final String TAG_EXTRAS = "extras";
	private static final String UNITED_STATES_MODIFIER = ", US";

	/**
	 * Returns a number to string for end points calls
	 * @param n The float number to transform
	 * @return A string with transformed number with comma separators
	 */
	public static String formatNumber(float n) {
		// DecimalFormat uses the default locale's symbols and HALF_EVEN rounding. It keeps at most
		// two decimals and drops trailing zeros: 1234.5f gives "1,234.5" in a US locale.
		DecimalFormat format = new DecimalFormat("###,###.##");
		return format.format(n);
	}

	/**
	 * Finds a bullet textview for the given string
	 * @param context
	 * @param htmlContent Text content for the bullet item, including its html type
	 * @param scale_size Text size
	 * @param textColor value to color the text
	 * @param colorBullet color to the bullet
	 * @return A bullet TextView for that button
	 */
	public static TextView getBulletTextView( Context context, String htmlContent, int scale_size, int textColor, int colorBullet, int fontRes, int marginBottom, float lineSpacing ) {
		TextView txtNew = getBulletTextView(context, htmlContent, scale_size, textColor, colorBullet, fontRes, marginBottom);
		// Extra spacing is given in dp and added to the normal line height; 0 or less keeps the
		// default.
		if (lineSpacing > 0f)
			txtNew.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, context.getResources().getDisplayMetrics()), 1f);
		return txtNew;
	}

	/**
	 * Return any extra elements passed into our Credit Card XML file
	 * @param res A Resources object from which to low bitmaps and such
	 * @param resId The resource identifier of the desired credit card XML element
	 */
	public static Bundle getResourcesExtras(Resources res, int resId) throws Resources.NotFoundException {
		return getResourcesExtras(res, TAG_EXTRAS, resId);
	}

	/**
	 * Closes the software keyboard from the given activity.
	 * @param activity Activity from which to remove focus.
	 */
	public static void hideKeyboard(Activity activity) {
		if (activity != null) {
			InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

			// Find the currently focused view, so we can grab the correct window token from it.
			View view = activity.getCurrentFocus();
			// If no view currently has focus, create a new one, just so we can grab a window token from it
			if (view == null) {
				view = new View(activity);
			}
			// A flags value of 0 hides the keyboard whether it was shown explicitly or implicitly.
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * rounds a double to the nearest integer.
	 * Example: 2.59 is rounded to 3; 2.49 is rounded to 2
	 * @param doubleToRound
	 * @return
	 */
	public static int round(double doubleToRound) {
		// The BigDecimal holds the exact binary value, and HALF_UP rounds ties away from zero: 2.5
		// gives 3 and -2.5 gives -3.
		BigDecimal aux = new BigDecimal(doubleToRound);
		aux = aux.setScale(0, RoundingMode.HALF_UP); //0 decimal places
		return aux.intValue();
	}

	public static int roundOperation(int iElem, int multi, int divider) {
		return roundOperation(new BigDecimal(iElem), new BigDecimal(multi), new BigDecimal(divider));
	}

	/**
	 * The double part is converted exactly before scaling, so 0.5 of 3 becomes 50.0 / 3 = 16.7 at
	 * one decimal and then 17.
	 */
	public static int roundPercentage(double part, int whole) {
		BigDecimal bdPart = new BigDecimal(part);
		BigDecimal bdWhole = new BigDecimal(whole);
		return roundOperation(bdPart, new BigDecimal(100), bdWhole);

	}

	/**
	 * Returns a list based on it's size by returning a sublist of zero to the max number based
	 * on the passed in maximum value.
	 * @param aList List on which to perform the operation
	 * @param maximumNumber Max number for the list in the case it's bigger than this number
	 * @param <T> List Generic
	 * @return A sublist or equal list based on the provided factor
	 */
	public static <T> List<T> sublistZeroMaxN(List<T> aList, int maximumNumber) {
		// Returns the same instance when aList has fewer than maximumNumber items, and a copy
		// otherwise, so changing the result may change aList. A null list gives a new empty list,
		// and a negative maximumNumber throws.
		return aList == null ? new ArrayList<>() :
			maximumNumber > aList.size() ? aList : new ArrayList<>(aList.subList(0, maximumNumber));
	}

	//Converts a double to a string with 2 decimals
	public static String to2Decimals(Double numb) {
		// Locale.US fixes the decimal point whatever the device locale. A null value prints
		// "null".
		return String.format(Locale.US, "%.2f", numb);
	}

	/**
	 * Gets a Dollar formatted string from an int
	 * @param n Number to parse
	 * @return The string with the dollar and comma formatting
	 */
	public static String toDollarFormat(int n) {
		String s;
		// The minus goes before the dollar sign: -1234 gives "-$1,234" rather than "$-1,234".
		if (n < 0) {
			n = Math.abs(n);
			s = "-" + String.format(Locale.US, "$%,d", n);
		} else {
			s = String.format(Locale.US, "$%,d", n);
		}
		return s;
	}

	//Converts an int to a string separated by ,
	public static String toThousandSeparators(int num) {
		return String.format(Locale.US, "%,d", num);
	}

	/**
	 * Return any extra elements passed into our Credit Card XML file
	 * @param res A Resources object from which to low bitmaps and such
	 * @param name Name of the extra element to find for debitcards or cards
	 * @param resId The resource identifier of the desired credit card XML element
	 * @return A bundle with the cards parsed elements
	 */
	public static Bundle getResourcesExtras(Resources res, String name, int resId) {
		XmlResourceParser parser = res.getXml(resId);
		try {
			int eventType;
			do {
				// Skips every event before the first element; reaching the end without one is an
				// error.
				eventType = parser.next();
			} while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);
			if (eventType != XmlPullParser.START_TAG) {
				throw new XmlPullParserException("No start tag found");
			}
			String nodeName = parser.getName();
			// The root element must be named exactly name, which is "extras" through the
			// two-argument overload.
			if (!nodeName.equals(name)) {
				throw new XmlPullParserException(
						"Unknown start tag. Should be '" + name + "'");
			}
			Bundle out = new Bundle();
			res.parseBundleExtras(parser, out);
			return out;
		} catch (Exception e) {
			Resources.NotFoundException rnf = new Resources.NotFoundException();
			rnf.initCause(e);
			throw rnf;
		} finally {
			parser.close();
		}
	}

	//Converts a double to a string with 2 decimals
	public static String to2Decimals(BigDecimal numb) {
		// BigDecimal values round half up: 1.005 gives "1.01".
		return String.format(Locale.US, "%.2f", numb);
	}

	//Converts a long to a dollar string separated by ,
	public static String toThousandSeparators(long num) {
		return String.format(Locale.US, "$%,d", num);
	}

	/**
	 * formats a number to a string with comma separators or a double inside (with 2 decimals).
	 * Example: 3333.33 is formatted to 3,333.33
	 * @param num The double number to transform
	 * @return A string with transformed number with comma separators and 2 decimals (if any left).
	 */
	public static String formatNumber(double num) {
		// 3333.0 gives "3,333", with no decimal part.
		DecimalFormat df = new DecimalFormat("###,###.##");
		return df.format(num);
	}

	public static TextView getBulletTextView(Context context, String htmlContent, int scale_size, int textColor, int colorBullet, int fontRes, int marginBottom) {
		String html = htmlContent;

		Spanned sp = Html.fromHtml(html);
		TextView newTextview = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, dpToPx(context, marginBottom));
		newTextview.setLayoutParams(params);
		newTextview.setTextColor(ContextCompat.getColor(context, textColor));
		// With one argument, setTextSize takes scale-independent pixels.
		newTextview.setTextSize(scale_size);
		newTextview.setTypeface(ResourcesCompat.getFont(context, fontRes));

		SpannableString content = new SpannableString(sp);
		// A colorBullet of 0 means no color resource, so the constructor without a color is used.
		if (colorBullet != 0) {
			// The span covers the whole text with a 2 dp radius and a 16 dp gap.
			content.setSpan(new BulletSpanRadius(dpToPx(context, 2), dpToPx(context, 16), ContextCompat.getColor(context, colorBullet)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		} else {
			content.setSpan(new BulletSpanRadius(dpToPx(context, 2), dpToPx(context, 16)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		newTextview.setText(content, TextView.BufferType.SPANNABLE);

		return newTextview;
	}

	public static TextView getBulletTextViewCustomGap(Context context, String htmlContent, int scale_size, int textColor, int colorBullet, int fontRes, int marginBottom, int bulletGap) {
		String html = htmlContent;

		Spanned sp = Html.fromHtml(html);
		TextView newTextview = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, dpToPx(context, marginBottom));
		newTextview.setLayoutParams(params);
		newTextview.setTextColor(ContextCompat.getColor(context, textColor));
		newTextview.setTextSize(scale_size);
		newTextview.setTypeface(ResourcesCompat.getFont(context, fontRes));

		SpannableString content = new SpannableString(sp);
		// Same as getBulletTextView, except the gap comes from bulletGap in dp.
		if (colorBullet != 0) {
			content.setSpan(new BulletSpanRadius(dpToPx(context, 2), dpToPx(context, bulletGap), ContextCompat.getColor(context, colorBullet)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		} else {
			content.setSpan(new BulletSpanRadius(dpToPx(context, 2), dpToPx(context, bulletGap)), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}
		newTextview.setText(content, TextView.BufferType.SPANNABLE);

		return newTextview;
	}

	public static TextView getBulletTextViewLineSpacingExtraCustomGap(Context context, String htmlContent, int scale_size, int textColor, int colorBullet, int fontRes, int marginBottom, float lineSpacing, int bulletGap) {
		TextView txtNew = getBulletTextViewCustomGap(context, htmlContent, scale_size, textColor, colorBullet, fontRes, marginBottom, bulletGap);

		if (lineSpacing > 0f)
			txtNew.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, context.getResources().getDisplayMetrics()), 1f);


		return txtNew;
	}

	public static TextView getBulletTextViewSmallSuperscript(Context context, String htmlContent, int scale_size, int textColor, int colorBullet, int fontRes, int marginBottom, float lineSpacing) {
		String modifiedText = ExtensionsKt.toSmallSuperscript(htmlContent);

		return getBulletTextView(context, modifiedText, scale_size, textColor, colorBullet, fontRes, marginBottom, lineSpacing);
	}

	/**
	 * round a float to the nearest integer.
	 * Example: 2.59 is rounded to 3; 2.49 is rounded to 2
	 * @param floatToRound
	 * @return
	 */
	public static int round(float floatToRound) {
		// Same rounding as the double overload, applied to the float's exact value.
		BigDecimal aux = new BigDecimal(floatToRound);
		aux = aux.setScale(0, RoundingMode.HALF_UP); //0 decimal places
		return aux.intValue();
	}

	/**
	 * Get a Dollar formatted string from a BigDecimal value
	 * @param number to parse
	 * @return the string with the $ and comma formatting
	 */
	public static String toDollarFormat(BigDecimal n) {
		// intValue drops the fraction, so 12.99 gives "$12".
		return toDollarFormat(n.intValue());
	}

	/**
	 * Returns an arraylist based on it's size by returning a subarraylist of zero to
	 * the max number based on the passed in maximum value.
	 * @param array array plus on which to perform the operation
	 * @param max maximum number for the list in the case it's bigger than this number
	 * @return A subarraylist or maintains the list based on the provided factor
	 */
	public static <T> ArrayList<T>  sublistZeroMaxN(ArrayList<T>  array, int max) {
		// Same rule: array itself below max items, a trimmed copy from max items up.
		return array == null ? new ArrayList<>() :
			max > array.size() ? array : new ArrayList<>(array.subList(0, max));
	}

	/**
	 * Closes the software keyboard from the given activity.
	 * @param activity Activity from which to remove focus.
	 * @param view View from where we get the window token
	 */
	public static void hideKeyboard(Activity activity, View view) {
		// Both the activity and the view are required; otherwise nothing happens.
		if (view != null && activity != null) {
			InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Operates rounding of factors by using big decimal
	 * @param iElem
	 * @param multi
	 * @param divider
	 * @return
	 */
	public static int roundOperation(BigDecimal iElem, BigDecimal multi, BigDecimal divider) {
		// The division keeps the scale of the product, so integer inputs are already rounded to a
		// whole number here and the final setScale only matters for fractional inputs. Example: 2
		// * 100 / 3 = 200 / 3 = 66.67, rounded half up to 67. A zero divider throws
		// ArithmeticException.
		return iElem.multiply(multi).divide(divider, RoundingMode.HALF_UP).setScale(0, RoundingMode.HALF_UP).intValue();
	}

	/**
	 * Percentage of part in whole, rounded half up: 1 of 3 gives 33, 2 of 3 gives 67. A whole of 0
	 * throws ArithmeticException.
	 */
	public static int roundPercentage(int part, int whole) {
		BigDecimal bdPart = new BigDecimal(part);
		BigDecimal bdWhole = new BigDecimal(whole);
		return roundOperation(bdPart, new BigDecimal(100), bdWhole);

	}

	/**
	 * Apply a HTML bold tag to a string
	 * @param str
	 * @return bold text
	 */
	public static String addBoldTags (String str) {
		return "<b>"+str+"</b>";
	}

	/**
	 * Turns an int into a String with its mathematical sign if it's >0
	 * @param toConvert
	 * @return
	 */
	public static String addLeadingSignToInt(int toConvert) {
		String result = String.valueOf(toConvert);

		// Zero gets no sign: 3 gives "+3", 0 gives "0" and -3 gives "-3".
		return toConvert > 0 ?
			"+"+result :
			result;
	}

	/**
	 * Adds a margin bottom as established by the dimens default_margin
	 */

	public static void addModuleMarginBottom(Context c, ViewGroup vg) {
		ViewGroup.LayoutParams layoutParams = vg.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = c.getResources().getDimensionPixelSize(R.dimen.default_margin);
		}
	}

	/**
	 * Inserts a given value in a Uri, either by changing it
	 * or adding it in the case it's not there
	 * @param uri
	 * @param key
	 * @param value
	 * @return
	 */
	public static Uri addUriParameter(Uri uri, String key, String value) {
		// Each name appears once, in first-seen order, and getQueryParameter returns only its
		// first value. A repeated parameter therefore collapses to a single value in the rebuilt
		// query.
		Set<String> params = uri.getQueryParameterNames();
		// The query is rebuilt from scratch so the replaced parameter keeps its position and a new
		// key goes last. "a=1&b=2" with b=3 gives "a=1&b=3"; with c=3 it gives "a=1&b=2&c=3".
		Uri.Builder newUri = uri.buildUpon().clearQuery();

		boolean found = false;
		for (String param : params) {
			String val = uri.getQueryParameter(param);
			if (param.equals(key)) {
				val = value;
				found = true;
			}
			newUri.appendQueryParameter(param, val);
		}

		if (!found) {
			newUri.appendQueryParameter(key, value);
		}

		return newUri.build();
	}

	public static void broadcastSearchLoans(Context context, int annualSalary) {
		if (context != null){
			Intent intent = new Intent("SEARCH_LOANS_INTENT");
			intent.putExtra("INCOME_PARAM", annualSalary);
			// getInstance with the application context returns the one manager for the process, so
			// receivers registered elsewhere get this intent. Receivers read the salary from
			// "INCOME_PARAM".
			LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
		}
	}

	public static void broadcastUpdateBadge(Context context){
		if (context != null){
			LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent("UPDATE_BADGE_INTENT"));
		}
	}

	public static String buildCCDeeplink(String creditCardID){
		// The current time in milliseconds makes every built link differ, even for the same card.
		return "lenderapp://creditcard/" + creditCardID + "?time=" + Calendar.getInstance().getTimeInMillis();
	}

	/**
	 * Building rating bar drawables
	 * @param context
	 * @return
	 */
	public static Drawable buildFullRatingBarDrawables(Context context) {
		Bitmap[] bitmaps = new Bitmap[3];

		bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_star_empty);
		bitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_star_empty);
		bitmaps[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_star_full);

		// These are the layer ids a RatingBar looks up. Their order must match the drawable array,
		// background first and progress last.
		int[] layerId = {
				android.R.id.background,
				android.R.id.secondaryProgress,
				android.R.id.progress
		};

		float rad = 5;

		// Eight values give the x and y radius of each of the four corners, 5 px each.
		float[] outerRadius = new float[]{rad, rad, rad, rad, rad, rad, rad, rad};
		Drawable[] progressBackground = new Drawable[bitmaps.length];

		for (int i = 0; i < bitmaps.length; i++) {
			ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
			// REPEAT tiles the star image across the bar's width, one copy per star. CLAMP repeats
			// edge pixels if the bar is taller than the image.
			BitmapShader bitmapShader = new BitmapShader(bitmaps[i],
					Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
			sd.getPaint().setShader(bitmapShader);
			// Wrapping in ClipDrawable lets the bar's level reveal the layer from the left, which
			// is how partial stars fill. The background at index 0 stays unclipped.
			ClipDrawable d = new ClipDrawable(sd, Gravity.LEFT,
					ClipDrawable.HORIZONTAL);

			if (i == 0) {
				progressBackground[i] = sd;
			} else {
				progressBackground[i] = d;
			}
		}

		LayerDrawable progress = new LayerDrawable(progressBackground);
		for (int i = 0; i < bitmaps.length; i++) {
			progress.setId(i, layerId[i]);
		}

		return progress;
	}

	/**
	 * Building rating bar drawables
	 * @param context
	 * @return
	 */
	public static Drawable buildRatingBarDrawables(Context context, int image_id) {
		// Same layering as buildFullRatingBarDrawables, with image_id as the filled star.
		Bitmap[] bitmaps = new Bitmap[3];

		bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_star_empty);
		bitmaps[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_star_empty);
		bitmaps[2] = BitmapFactory.decodeResource(context.getResources(), image_id);

		int[] layerId = {
				android.R.id.background,
				android.R.id.secondaryProgress,
				android.R.id.progress
		};

		float rad = 5;

		float[] outerRadius = new float[]{rad, rad, rad, rad, rad, rad, rad, rad};
		Drawable[] progressBackground = new Drawable[bitmaps.length];

		for (int i = 0; i < bitmaps.length; i++) {
			ShapeDrawable sd = new ShapeDrawable(new RoundRectShape(outerRadius, null, null));
			BitmapShader bitmapShader = new BitmapShader(bitmaps[i],
					Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
			sd.getPaint().setShader(bitmapShader);
			ClipDrawable d = new ClipDrawable(sd, Gravity.LEFT,
					ClipDrawable.HORIZONTAL);

			if (i == 0) {
				progressBackground[i] = sd;
			} else {
				progressBackground[i] = d;
			}
		}

		LayerDrawable progress = new LayerDrawable(progressBackground);
		for (int i = 0; i < bitmaps.length; i++) {
			progress.setId(i, layerId[i]);
		}

		return progress;
	}

	public static boolean canAddChildFragment(Activity activity, Fragment parent) {
		// Each null check comes before the calls on that object, so null arguments give false
		// instead of throwing.
		return activity != null && !activity.isFinishing() && parent != null && parent.getActivity() != null && parent.isAdded()
				&& !activity.isDestroyed();
	}

	public static boolean canAddFragment(Activity activity, FragmentManager fragmentManager) {
		return activity != null && !activity.isFinishing() && fragmentManager != null && !fragmentManager.isDestroyed()
				&& !activity.isDestroyed();
	}

	public static String convertTo2Digit(int n) {
		// Single digits get a leading zero: 7 gives "07", while 12 stays "12".
		return n < 10 ? "0" + String.valueOf(n) : String.valueOf(n);
	}

	/**
	 * Takes a date and converts it to a calendar
	 * @param d passed in date
	 * @return A calendar
	 */
	public static Calendar dateToCalendar(Date d) {
		Calendar aCalendar = Calendar.getInstance();
		aCalendar.setTime(d);
		return aCalendar;
	}

	public static String defaultIfNullOrEmpty(String text, String defaultValue) {
		// Whitespace-only text is kept; only null or empty falls back.
		return (text != null && text.length() > 0) ? text : defaultValue;
	}

	/**
	 * Converts dp to pixels
	 * @param dp to transform
	 * @return Pixels from the given dp
	 */
	public static int dpToPx(Context context, int dp) {
		// Rounds to the nearest pixel: 16 dp at density 2.625 gives 42.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
	}

	public static String emptyIfNull(String s) {
		return s == null ? "" : s;
	}

	public static ArrayList<IDAlert> filterIDAlerts(ArrayList<IDAlert> idAlertArrayList) {
		ArrayList<IDAlert> filteredAlerts = new ArrayList<>();

		if (idAlertArrayList != null) {
			for (int i = 0; i < idAlertArrayList.size(); i++) {
				// Alerts without a category are dropped. The result is never null, even for a null
				// input.
				if (idAlertArrayList.get(i).getAlertCategory() != null)
					filteredAlerts.add(idAlertArrayList.get(i));
			}
		}

		return filteredAlerts;
	}

	public static String formatPhoneNumber(String phoneNumber) {
		// Only the first run of three, three and then more digits is reformatted: "5551234567"
		// gives "(555) 123-4567". Input without such a run comes back unchanged.
		return phoneNumber == null || phoneNumber.length() == 0 ? "" : phoneNumber.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "($1) $2-$3");
	}

	public static String[] fromHtmlListToStringArray(String htmlString) {
		String htmlStringSimpler = htmlString.replace("<ul>","").replace("</ul>","").replace("<li>","");
		// "<ul><li>a</li><li>b</li></ul>" gives ["a", "b"] because split drops the trailing empty
		// piece.
		return htmlStringSimpler.split("</li>");
	}

	public static String generateBase64String(String textToConvert){
		String wellFormedString;
		try {
			// URL_SAFE uses '-' and '_', and NO_WRAP and NO_PADDING drop line breaks and '=': "hi"
			// encodes to "aGk". Any failure, including a null input, returns "".
			wellFormedString = Base64.encodeToString(textToConvert.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		} catch (Exception e) {
			wellFormedString = "";
		}
		return wellFormedString;
	}

	public static String generatebase64String(JSONObject paramObjects) {
		return generateBase64String(paramObjects.toString());
	}

	/**
	 * Gets all addresses from ID Alert
	 * @param idAlert idAlert to get addresses from
	 * @param iCategory type of category
	 * @return the addresses from given idAlert
	 */
	public static List<String> getAddressFromIDAlert(IDAlert idAlert, int iCategory) {
		List<String> alerts = new ArrayList<String>();
		IDAlertSSNTrace currentSSNTrace;
		IDAlertChangeAddress currentChangeAddress;
		IDAlertSexOffender currentSexOffender;

		// Only categories 3, 4 and 5 carry addresses, and any other gives an empty list. Records
		// whose address and city are both blank are skipped.
		switch (iCategory) {

			case 5: // sex offender records
				currentSexOffender = idAlert.getIdAlertSexOffender();

				if (currentSexOffender != null) {
					IDAlertSexOffender.Report.Record[] currentRecords = currentSexOffender.getRecord();
					if (currentRecords != null) {
						for (IDAlertSexOffender.Report.Record currentRecord : currentRecords) {
							String address = currentRecord.getAddress1() + " " + currentRecord.getCity();
							if (address.trim().length() > 0)
								alerts.add(address);
						}
					}
				}

				break;
			case 3: // SSN trace records
				currentSSNTrace = idAlert.getIdAlertSSNTrace();

				if (currentSSNTrace != null) {
					IDAlertSSNTrace.Transaction.Data[] currentRecords = currentSSNTrace.getSsnTrace();

					if (currentRecords != null) {
						for (IDAlertSSNTrace.Transaction.Data currentRecord : currentRecords) {
							String address = currentRecord.getAddress() + " " + currentRecord.getCity();
							if (address.trim().length() > 0)
								alerts.add(address);
						}
					}
				}
				break;
			case 4: // change of address records
				currentChangeAddress = idAlert.getIdAlertChangeAddress();

				if (currentChangeAddress != null) {
					IDAlertChangeAddress.Record[] currentRecords = currentChangeAddress.getRecord();

					if (currentRecords != null && currentRecords.length > 0) {
						for (IDAlertChangeAddress.Record currentRecord : currentRecords) {
							String address = currentRecord.getAddress() + " " + currentRecord.getCity();
							if (address.trim().length() > 0)
								alerts.add(address);
						}
					}
				}
				break;
			default:
				break;
		}

		return alerts;
	}

	/**
	 * @param months total months
	 * @param withLong if the month is long mth of if it's short months
	 * @return a String with the age i.e. "5yrs 5mos"
	 */
	public static String getAgeYrsMosString(Context context, int months, boolean withLong){
		// 65 months gives 5 years and 5 months. 60 shows only the years and 7 only the months. A
		// total of 0 shows the years string for 0.
		int years = months / 12;
		int moths = months % 12;

		// The quantity picks the plural form and the same number fills the placeholder.
		String monthString = context.getResources().getQuantityString(withLong ? R.plurals.months_full_amount : R.plurals.months_amount, moths, moths);
		String yearsString = context.getResources().getQuantityString(withLong ? R.plurals.years_full_amount : R.plurals.years_amount, years, years);
		String ageString;

		if (moths == 0){
			ageString = yearsString;
		} else if (years == 0){
			ageString = monthString;
		}	else {
			ageString = yearsString + " " + monthString;
		}
		return ageString;
	}

	/**
	 * Gets the pagename accepted by apptentive
	 * @param gaPageName the ga pagename
	 * @return apptentive correct format
	 */
	public static String getApptentivePageName(String gaPageName) {
		// Lowercases with the default locale and replaces spaces with underscores: "Credit Card"
		// gives "credit_card".
		return gaPageName == null ?
			"" :
			gaPageName.toLowerCase().replace(" ", "_");
	}

	public static String getAsOfDateText(Context context, Date lastUpdatedDate, boolean isFullPhrase) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			String asOfToday = context.getString(R.string.as_of_today);
			// In a full phrase only the first letter of the today text is lowercased.
			return (isFullPhrase ? asOfToday.substring(0, 1).toLowerCase() + asOfToday.substring(1) : asOfToday);
		} else {
			String asOf = (isFullPhrase ? context.getString(R.string.as_of).toLowerCase() : context.getString(R.string.as_of));
			// The MEDIUM US format puts a comma before the year, so the part before it is the
			// abbreviated month and day without the year.
			return asOf + " " + getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate).split(",")[0];
		}
	}

	/**
	 * Looks up the city and state of the given location with the geocoder
	 * @param context app context
	 * @param location location text to search for
	 * @return An Address with city and state, or null if none was found
	 */
	public static Address getCityAndState(Context context, String location) {
		try {
			Geocoder geocoder = new Geocoder(context, Locale.US);
			// ", US" narrows the lookup to the United States, and only the first match is
			// requested.
			List<android.location.Address> addresses = geocoder.getFromLocationName(location + UNITED_STATES_MODIFIER, 1);
			if (addresses != null && addresses.size() > 0) {
				android.location.Address foundAddress = addresses.get(0);
				String addressLine = foundAddress.getAddressLine(0);
				// Drop the last word of the address line
				String cityState = addressLine.substring(0, addressLine.lastIndexOf(" "));
				Address address = new Address();
				// Text before the first comma becomes the city; without a comma the geocoder's
				// locality is used. The state always comes from the admin area.
				int commaIndex = cityState.indexOf(",");
				if (commaIndex >= 0 && cityState.length() > commaIndex) {
					address.setCity(cityState.substring(0, commaIndex));
					address.setState(foundAddress.getAdminArea());
				} else {
					address.setCity(foundAddress.getLocality());
					address.setState(foundAddress.getAdminArea());
				}
				return address;
			}
		} catch (Exception e) {
			Log.d("Address", e.getMessage());
		}
		return null;
	}

	/**
	 * Gets the color resource from the factor repayment grade
	 * @param context
	 * @param grade
	 * @return Color resource according to grade
	 */
	public static int getColorResourceFromGrade(Context context, String grade) {
		// The result is a resolved color value, not a resource id, and 0 for any other grade. A
		// null grade throws NullPointerException from the switch.
		switch (grade) {
			case("A"): {
				return ContextCompat.getColor(context, R.color.factordetail_detail_a_text_variant);
			}
			case("B"): {
				return ContextCompat.getColor(context, R.color.factordetail_detail_b_text);
			}
			case("C"): {
				return ContextCompat.getColor(context, R.color.factordetail_detail_c_text);
			}
			case("D"):
			case("F"): {
				return ContextCompat.getColor(context, R.color.factordetail_detail_df_text);
			}
		}

		return 0;
	}

	/**
	 * Gets the DTIBottomText
	 * @param context  The application context
	 * @return The bottom text for DTI
	 */
	public static SpannableStringBuilder getDTIBottomText(Context context){
		String special = DTIGraphFragment.learnMoreText;
		String text = context.getString(R.string.dti_explanation);

		// A Kotlin Function0 called from Java must return Unit.INSTANCE.
		Function0<Unit> clickListener = () -> {
			CustomTabsManager.openTab(context, "https://www.lender.example/blog/mortgage/debt-to-income-ratio-applying-for-a-home-mortgage/", null);
			return Unit.INSTANCE;
		};

		int specialColor = ContextCompat.getColor(context, R.color.text_link_default);

		return StringExtensionsKt.addClickableText(text, special, specialColor, true, clickListener);
	}

	/**
	 * Gets the date in the format MM/dd/yy
	 * @param date the date
	 * @return the formatted date
	 */
	public static String getDateStringMMDDYY(Date date) {
		// Unlike the text helpers, a null date gives null here, not "".
		if(date == null)
			return null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);
		return dateFormat.format(date);
	}

	public static String getDateYYYYMMDD(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		return sdf.format(Calendar.getInstance().getTime());
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	public static double getDifferenceTimestampsInSeconds(long nLast, long nNow) {
		double oldTimeMillis = (nNow - nLast);
		double oldTime = oldTimeMillis/1000;
		// Milliseconds to seconds at two places: 1234 ms gives 1.23. A later nLast gives a
		// negative result.
		return new BigDecimal(oldTime).setScale(2, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * @param context App's context
	 * @return The drawer width in pixels, two thirds of the screen width
	 */

	public static int getDrawerWidth(Context context) {
		int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
		// Divides before multiplying, so 1081 px gives 360 * 2 = 720.
		return (widthPixels / 3) * 2;
	}

	//Gets an escaped string so it's cleared from HTML encoded text or other things we might want to eliminate
	public static String getEscapedString(String url) {
		if (url == null) {
			return "";
		}
		// Entities are blanked before Html.fromHtml, so "&amp;" becomes a space rather than "&".
		// Line breaks and tabs become spaces, and any character outside ASCII is dropped.
		String cleanUrl = Html.fromHtml(url.replaceAll("&#?[a-z0-9]+;", " ").replaceAll("(?:\\r\\n|\\r|\\n)", " ").replaceAll("\\t", " ").replaceAll("[^\\x00-\\x7f]", "")).toString();
		return cleanUrl;
	}

	/**
	 * Gets a formatted version string
	 * @param context Android app context
	 * @param full if it's full or short version needed
	 * @return A formatted version string
	 */
	public static String getFormattedVersion(Context context, Boolean full) {
		int versionCode = getVersionCode(context);
		String versionNumber = getVersionNumber(context);

		int stringRes = full ? R.string.drawer_full_version : R.string.full_version;
		return context.getString(stringRes, versionNumber, String.valueOf(versionCode));
	}

	/**
	 * Gets the user's informed annual income formated with a dollar sign
	 * @param context context
	 * @return the dollar formatted income
	 */
	public static String getIncomePerArea(Context context) {
		return toDollarFormat(HTTPRestClient.getInstance(context).getCurrentUser().getAnnualIncome());
	}

	public static String getLastUpdatedDateTextPotential(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.as_of_today);
		} else {
			String lastUpdated = context.getString(R.string.as_of) + " " + getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate).split(",")[0];

			// Only the first character is lowercased.
			return Character.toLowerCase(lastUpdated.charAt(0)) + lastUpdated.substring(1);
		}
	}

	/**
	 * Gets the last updated text to put at the bottom of any module
	 * @param context The application context
	 * @param lastUpdatedDate The given last update date from any endpoint
	 * @return When was that module the last update date (if given date = today, today is returned)
	 */
	public static String getLastUpdatedText(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.lastupdated_today);
		} else {
			return context.getString(R.string.lastupdated_score) + " " + getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate).split(",")[0];
		}
	}

	/**
	 * Gets the last updated text to put at the bottom of any module
	 * @param context The application context
	 * @param lastUpdatedDate The given last update date from any endpoint
	 * @return When was that module the last update date in format: "May 1"  (if given date = today, today is returned)
	 */
	public static String getLastUpdatedTextFullMonth(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.today);
		} else {
			// The LONG US format also puts a comma before the year, so this keeps the full month
			// name and day.
			return getDateInstance(DateFormat.LONG, Locale.US).format(lastUpdatedDate).split(",")[0];
		}
	}

	/**
	 * Gets the last updated text to put at the bottom of any module
	 * @param context The application context
	 * @param lastUpdatedDate The given last update date from any endpoint
	 * @return When was that module the last update date in format: "May 1" (if given date = today, today is returned)
	 */
	public static String getLastUpdatedTextShort(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.today);
		} else {
			return getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate).split(",")[0];
		}
	}

	/**
	 * Gives the last updated date with the date instance
	 * @param context Application context
	 * @param lastUpdatedDate Date of last updated
	 * @return The today text if today is given date, else the date
	 */
	public static String getLastUpdatedTextYear(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		// Unlike getLastUpdatedTextShort, the date keeps its year.
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.today);
		} else return getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate);
	}

	/**
	 * Turns an int into a String with its mathematical sign if it's >0
	 * @param toConvert
	 * @return
	 */
	public static String getLeadingSignInt(int toConvert) {
		String result = String.valueOf(toConvert);

		return toConvert > 0 ?
				"+"+result :
				result;
	}

	/**
	 * Get LoginPushNotification Object
	 */
	public static LoginPushNotification getLoginPushNotificationObject() {
		LoginPushNotification loginPushNotification = new LoginPushNotification();
		loginPushNotification.setOs("Android".toLowerCase());
		loginPushNotification.setOsVersion(Build.VERSION.RELEASE);
		loginPushNotification.setFcmToken(CSPreferences.getFCMToken());
		return loginPushNotification;
	}

	/**
	 * Customize properties for the map marker
	 * @param context app context
	 * @return BitmapDescriptor
	 */

	public static BitmapDescriptor getMapMarkerSelected(Context context, int marker_number) {

		Drawable customPin = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_pin_selected, null);

		IconGenerator iconFactorySelected = new IconGenerator(context);
		iconFactorySelected.setBackground(customPin);
		iconFactorySelected.setTextAppearance(context, R.style.MarkerText);

		// Labels below 10, negatives included, get the extra 13 dp and 5 dp call; wider labels
		// skip it.
		if (marker_number < 10) {
			iconFactorySelected.setContentPadding(dpToPx(context, 13), dpToPx(context, 5), 0, 0);
		}

		return BitmapDescriptorFactory.fromBitmap(iconFactorySelected.makeIcon(String.valueOf(marker_number)));
	}

	/**
	 * Customize properties for the map marker
	 * @param context app context
	 * @return BitmapDescriptor
	 */

	public static BitmapDescriptor getMapMarkerUnselected(Context context, int marker_number) {

		Drawable customPin = ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_pin_unselected, null);

		IconGenerator iconFactoryUnSelected = new IconGenerator(context);
		iconFactoryUnSelected.setBackground(customPin);
		iconFactoryUnSelected.setTextAppearance(context, R.style.MarkerText);

		if (marker_number < 10) {
			iconFactoryUnSelected.setContentPadding(dpToPx(context, 13), dpToPx(context, 5), 0, 0);
		}

		return BitmapDescriptorFactory.fromBitmap(iconFactoryUnSelected.makeIcon(String.valueOf(marker_number)));
	}

	public static String getMobileIPAddress() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
				for (InetAddress addr : addrs) {
					// Returns the first non-loopback address in the order the system lists
					// interfaces, which may be IPv6 or link-local. No such address, or any
					// exception, gives null.
					if (!addr.isLoopbackAddress()) {
						return addr.getHostAddress();
					}
				}
			}
		} catch (Exception ignored) {

		} // exceptions are ignored

		return null;
	}

	/**
	 * Gets a non-null boolean from a nullable one
	 * @param value passed in value
	 * @return true if value true, false if it's false or null
	 */

	public static Boolean getSafeBoolean(Boolean value) { return value == null ? false : value; }

	public static String getMonth() {
		Calendar calendar = Calendar.getInstance();
		// Locale.US gives the English month name whatever the device language.
		return new SimpleDateFormat("MMMM", Locale.US).format(calendar.getTime());
	}

	public static String getNextGrade(String currentGrade) {
		// A and B lead to A; F and any unknown grade lead to D. A null grade throws
		// NullPointerException.
		switch (currentGrade) {
			case "B":
			case "A":
				return "A";
			case "C":
				return "B";
			case "D":
				return "C";
			case "F":
			default:
				return "D";
		}
	}

	/**
	 * @return A string of the Android ID assigned by the OS
	 */
	public static String getOptXUserID() {
		// Reads ANDROID_ID through the application instance, so no context parameter is needed.
		return Settings.Secure.getString(CalraVexApplication.getInstance().getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * GEt Page
	 * @param texts texts
	 * @param pageNumber pageNumber
	 * @param pageSize pagesize
	 * @param <T> texts arraylist
	 * @return sublist of the passed in texts
	 */
	public static <T> List<T> getPage(final List<T> texts, final int pageNumber, final int pageSize) {
		// Both the page number and the page size must be at least 1.
		if (pageSize <= 0 || pageNumber <= 0) {
			throw new IllegalArgumentException("invalid page size: " + pageSize);
		}

		// Pages are numbered from 1. With 25 items and a page size of 10, page 3 covers indexes 20
		// to 24, and page 4 has offset 30 and returns an empty list.
		final int offset = (pageNumber - 1) * pageSize;
		if (texts == null || texts.size() < offset) {
			return Collections.emptyList();
		}

		// The zero-based index of the first element to be included
		final int fromIndex = 0 + offset;
		// The zero-based index of the first element to be excluded
		final int toIndex = Math.min(pageSize + offset, texts.size());

		// This is a view backed by texts, not a copy, so later structural changes to texts
		// invalidate it. A list whose size equals the offset reaches here and yields an empty
		// view.
		return texts.subList(fromIndex, toIndex);
	}

	/**
	 * Get credit rank from a given credit score
	 * @param score credit score
	 * @return the approval odds localized string
	 */
	public static String getRankFromScore(int score) {
		// Bands: 720 and above, 640 to 719, 550 to 639, and below 550.
		if (score >= 720) {
			return ApprovalOdds.EXCELLENT.getLocalized();
		} else if (score >= 640) {
			return ApprovalOdds.GOOD.getLocalized();
		} else if (score >= 550) {
			return ApprovalOdds.FAIR.getLocalized();
		} else {
			return ApprovalOdds.POOR.getLocalized();
		}
	}

	/**
	 * Gets the application status bar height
	 * @param context The application context
	 * @return The height of the application status bar
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// An identifier of 0 means the platform has no such dimen, leaving the height at 0.
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * Gets the status bar height converted from pixels to dp
	 * @param context The application context
	 * @return The status bar height in dp
	 */
	public static int getStatusBarHeightPixels(Context context) {
		int pxFormat = getStatusBarHeight(context);
		// The pixel height is converted to dp, e.g. 63 px at 420 dpi gives 24.
		return pxToDp(context, pxFormat);
	}

	/**
	 * Gets the updated text to put at the bottom of any module
	 * @param context The application context
	 * @param lastUpdatedDate The given last update date from any endpoint
	 * @return When was that module the last update date (if given date = today, today is returned)
	 */
	public static String getUpdatedText(Context context, Date lastUpdatedDate) {
		if (lastUpdatedDate == null) {
			return "";
		}
		if (isToday(lastUpdatedDate)) {
			return context.getString(R.string.updated_today_text);
		} else {
			return context.getString(R.string.updated_score_text) + " " + getDateInstance(DateFormat.MEDIUM, Locale.US).format(lastUpdatedDate).split(",")[0];
		}
	}

	/**
	 * @param context app context
	 * @return the version code of the current app
	 */
	public static int getVersionCode(Context context) {
		int versionCodeInt = 0;

		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionCodeInt = pInfo.versionCode;

		} catch (PackageManager.NameNotFoundException e) {
			// A missing package reports 0, while getVersionNumber reports null in the same case.
			return 0;
		}

		return versionCodeInt;
	}

	/**
	 * @param context  app context
	 * @return the version number of the current app
	 */
	private static String getVersionNumber(Context context) {
		String versionName = null;

		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionName = pInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Check if 24 hours have passed since the given date
	 * @param dCreationDate given date
	 * @return if 24hs have passed since the given date
	 */
	public static boolean hasPassedMore24Hours(Date dCreationDate) {
		Calendar cToday = Calendar.getInstance();
		long nNow = cToday.getTimeInMillis();
		long dayInMills = 86400000;
		long timeStampAskDate = dCreationDate.getTime();

		// Strictly more than 86,400,000 ms must have passed, so exactly 24 hours gives false. The
		// fixed length ignores daylight-saving shifts.
		return (nNow > timeStampAskDate + dayInMills);
	}

	/**
	 * Hides a layout that has an empty textview
	 * @param containerCell
	 * @param textViewContent
	 * @param content
	 */
	public static void hideTextViewIfEmpty(LinearLayout containerCell, TextView textViewContent, String content) {
		// Only null or the empty string hides the container; whitespace-only content is still
		// shown.
		if (content == null || content.equalsIgnoreCase("")) {
			containerCell.setVisibility(View.GONE);
		} else {
			containerCell.setVisibility(View.VISIBLE);
			textViewContent.setText(content);
		}
	}

	/**
	 * Hides a layout that has an empty textview
	 * Added a conversion to upper case
	 * @param containerCell
	 * @param textViewContent
	 * @param content
	 */
	public static void hideTextViewIfEmptyUpperCase(LinearLayout containerCell, TextView textViewContent, String content) {
		if (content == null || content.equalsIgnoreCase("")) {
			containerCell.setVisibility(View.GONE);
		} else {
			containerCell.setVisibility(View.VISIBLE);
			textViewContent.setText(content.toUpperCase());
		}
	}

	/**
	 * Hours until 3B LaCarte can be updated
	 * @param dReportDate given date
	 * @return Hours until next report can be retried
	 */
	public static long hoursUntilNext3BALaCarteReport(Date dReportDate) {
		Calendar c = Calendar.getInstance();
		long lLastLaCarteTimeInMs = dReportDate.getTime();
		long lMillisecondsPerDay = 86400000;
		long nextTime = lLastLaCarteTimeInMs + lMillisecondsPerDay;

		c.setTimeInMillis(nextTime);
		Calendar currentCalendar = Calendar.getInstance(c.getTimeZone());

		// Whole hours until 24 hours after the report date, truncated toward zero. A report 3 h 30
		// min old leaves 20 h 30 min and gives 20. A report more than a day old gives 0 or a
		// negative value. The remainder by 24 keeps the result between -23 and 23.
		long hours = ((c.getTimeInMillis() - currentCalendar.getTimeInMillis()) / (1000 * 60 * 60)) % 24;
		return hours;
	}

	/**
	 * Increases user session count
	 */

	public static void increaseSessionCount() {
		int currentSessionNumber = CSPreferences.getSessionsNumber();
		if (currentSessionNumber == Integer.MAX_VALUE) {
			CSPreferences.setSessionsNumber(0);
		}

		currentSessionNumber = currentSessionNumber + 1;
		CSPreferences.setSessionsNumber(currentSessionNumber);
	}

	/**
	 * Checks whether touch exploration is enabled.
	 * @param context A reference to the application {@link Context}.
	 * @return {@code true} if accessibility is on and touch exploration is enabled.
	 */
	public static boolean isExploreByTouchEnabled(Context context) {
		if (context != null) {
			// Both accessibility and touch exploration must be on.
			AccessibilityManager a11yManager = (AccessibilityManager) context.getSystemService(Activity.ACCESSIBILITY_SERVICE);

			boolean isEnabled = a11yManager.isEnabled();
			boolean isExploreEnabled = a11yManager.isTouchExplorationEnabled();

			return (isEnabled && isExploreEnabled);
		} else {
			return false;
		}
	}

	/**
	 * Checks if the app is using the dark theme
	 * @return true if the user is currently using the dark theme
	 */

	public static boolean isInDarkMode(@Nullable Context context){
		if (context == null) return false;
		// Only the night bits of uiMode are compared, so an undefined night mode counts as not
		// dark.
		return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * @param context app context
	 * @return if the android device has internet connection or not
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// Only an active network that reports connected counts.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Check if user is returning or is a new user
	 * @return true if the app was last opened within the returning user timeout
	 */
	public static boolean isReturningUser(Long lastAppOpenTime){
		Date currentDate = Calendar.getInstance().getTime();
		Date lastOpenDate = new Date(lastAppOpenTime);
		// A custom timeout in minutes, or -1 to use the default of twelve hours
		int customTimeout = CSPreferences.getCustomReturnusersTimeout();
		if (customTimeout != -1) {
			// The custom value is in minutes: 30 adds 30 * 60 * 1000 = 1,800,000 ms to the last
			// open time.
			lastOpenDate.setTime(lastOpenDate.getTime() + (customTimeout*60*1000));
		} else {
			// 43,200,000 ms is 12 * 60 * 60 * 1000.
			lastOpenDate.setTime(lastOpenDate.getTime() + 43200000L);
		}

		// The user counts as returning only while the last open time plus the window is still
		// ahead of now. A null lastAppOpenTime throws on unboxing.
		return lastOpenDate.after(currentDate);
	}

	public static boolean isSendgridLink(String url){
		// Plain substring checks anywhere in url, including path and query. A null url throws.
		return url.contains("links.lender.example") || url.contains("universal.lender.example") || url.contains("ablink.850.lender.example") || url.contains("ablink.mail.lender.example") || url.contains("ablink.updates.lender.example");
	}

	/**
	 * checks wether given date is today
	 * @param date given date
	 * @return if the 2 dateTimes are the same date at dateTime
	 */
	public static boolean isToday(Date date) {
		try {
			// Compares calendar dates in the device time zone as yyyy-MM-dd text. A null date
			// fails inside the try and gives false.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
			String dateString = dateFormat.format(date);
			String todayDateString = dateFormat.format(new Date());

			if (todayDateString.equals(dateString)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Check if a given email is a real one
	 * @param target email
	 * @return true if its a valid email
	 */
	public final static boolean isValidEmail(CharSequence target) {
		if (TextUtils.isEmpty(target)) {
			return false;
		} else {
			return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
		}
	}

	/**
	 * Check if a given phone has a valid phone
	 * @param target
	 * @return true if the phone number is valid
	 */
	public final static boolean isValidPhone(CharSequence target) {
		// Only the length is checked: exactly 10 characters, digits or not.
		if (TextUtils.isEmpty(target) || target.length() != 10) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean isValidUniversalLink(String url) {
		// The domain check is a substring test on the whole url. The first path segment must then
		// be mobile, download, uni or ls, ignoring case.
		if (!url.contains("lender.example")) {
			return false;
		}

		Uri myUri = Uri.parse(url);
		List<String> segments = myUri.getPathSegments();
		boolean isValidLink = false;

		isValidLink = segments.size() > 0 && (segments.get(0).equalsIgnoreCase("mobile") || segments.get(0).equalsIgnoreCase("download") || segments.get(0).equalsIgnoreCase("uni") || segments.get(0).equalsIgnoreCase("ls"));

		return isValidLink;
	}

	public static void loadImage(Context context, String imageName, ImageView imageView) {
		// A null or empty name leaves the view unchanged.
		if (imageName == null || imageName.equals("")) {
			return;
		}
		ImageViewExtensionsKt.loadImage(imageView, imageName, false);
	}

	/**
	 * Tries to download an image, in case of failure then somehow tries to download a backup
	 * if wanted it resolves that it was bigger than wanted too
	 * @param context
	 * @param imageName
	 * @param urlFallback
	 * @param imageView
	 */
	public static void loadImageFitInsideFallback(Context context, String imageName, final String urlFallback, final ImageView imageView) {
		if (imageName == null || imageName.equals("")) {
			return;
		}

		Picasso.get()
			.load(imageName)
			.fit()
			.centerInside()
			.into(imageView, new Callback() {
				@Override
				public void onSuccess() { }

				@Override
				public void onError(Exception e) {
					// The fallback is tried once with the same options and no callback, so a
					// second failure is not reported.
					Picasso.get()
						.load(urlFallback)
						.fit()
						.centerInside()
						.into(imageView);
				}
			});
	}

	/**
	 * Masks an email with the first and last characters before the @ visible
	 * @param email the email to mask
	 * @return a masked email
	 */

	public static String maskEmail(String email) {
		int emailIndex = email.indexOf("@");
		// Keeps the first character, four fixed asterisks, the character just before the @ and
		// everything from the @ on. The @ must sit after the first character.
		return email.charAt(0) + "****" + email.charAt(emailIndex - 1) + email.substring(emailIndex);
	}

	/**
	 * Masks the first 8 characters of a phone number
	 * @param phone phone to mask
	 * @return a masked phone number, or an empty string if it's null or too short
	 */

	public static String maskPhoneNumber(String phone) {
		StringBuilder maskedPhone;
		// A number needs more than 8 characters to show anything: a 10-character number shows only
		// its last 2, and 8 or fewer gives "".
		if (phone == null || phone.length() <= 8) {
			maskedPhone = new StringBuilder("");
		} else {
			maskedPhone = new StringBuilder(phone);
			for (int i=0; i<8; i++) {
				maskedPhone.setCharAt(i, '*');
			}
		}
		return maskedPhone.toString();
	}

	/**
	 * How many minutes have passed from the given date
	 * @param dOriginDate origination's date
	 * @return The amount of minutes
	 */
	public static long minutesSince(Date dOriginDate) {
		Calendar cal = Calendar.getInstance();

		Date now = cal.getTime();
		long differenceTime = now.getTime() - dOriginDate.getTime();
		// Truncates toward zero: 90 seconds gives 1, and a future date gives a negative count.
		return TimeUnit.MILLISECONDS.toMinutes(differenceTime);
	}

	public static int monthsBetweenDates(Date date1, Date date2) {
		int m = 0;

		if ((date1 == null) || (date2 == null))
			return 0;

		Calendar c1 = Calendar.getInstance();

		if (date1.before(date2)) {
			c1.setTime(date1);
		} else {
			c1.setTime(date2);
			date2 = date1;
		}

		while (!c1.getTime().after(date2)) {
			c1.add(Calendar.MONTH, 1);
			m++;
		}

		return m - 1;
	}

	/**
	 * Prints and shows on Logcat the hash key for this application instance.
	 * Remember to remove before building the app for release.
	 * @param context Application context
	 */
	public static void printHashKey(Context context) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context
					.getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// "SHA" resolves to SHA-1. Each signing certificate's digest is logged as Base64
				// with default flags, which end the text with a newline.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.i("HASH", "printHashKey() Hash Key: " + new String(Base64.encode(md.digest(), 0)));
			}
		} catch (NoSuchAlgorithmException e) {
			Log.e("HASH", "printHashKey()", e);
		} catch (Exception e) {
			Log.e("HASH", "printHashKey()", e);
		}
	}

	/**
	 * Converts pixels to dp
	 * @param px to transform
	 * @return DP from those pixels
	 */
	public static int pxToDp(Context context, int px) {
		// densityDpi / 160 is the density factor, so 63 px at 420 dpi gives 63 / 2.625 = 24 dp.
		return Math.round((float) px / (context.getResources().getDisplayMetrics().densityDpi / 160f));
	}

	/**
	 * Handler() binds to the calling thread's looper, so this must be called from a thread that
	 * has one, normally the main thread.
	 */
	public static void scrollToView(NestedScrollView nestScrollView, View editText) {
            // Handler to execute the scroll with a delay
        new Handler().postDelayed(() -> {
                // Checked when the task runs, because the view may be detached by then.
                if (editText == null || editText.getParent() == null || !(editText.getParent() instanceof View)) {return;}
                // The target is the view's top within its parent plus the parent's top. This
                // matches scroll offsets only when the parent sits directly in the scroll view's
                // content.
                nestScrollView.smoothScrollTo(0,((View) editText.getParent()).getTop()+ editText.getTop());
        }, 400);
	}

	/**
	 * Same as scrollToView, with a caller-chosen delay in milliseconds.
	 */
	public static void scrollToViewCustomDelay(NestedScrollView nestScrollView, View editText, int delay) {
		// Handler to execute the scroll with custom delay
		new Handler().postDelayed(() -> {
			if (editText == null || editText.getParent() == null || !(editText.getParent() instanceof View)) {return;}
			nestScrollView.smoothScrollTo(0,((View) editText.getParent()).getTop()+ editText.getTop());
		}, delay);
	}

	public static void scrollToViewNoDelay(NestedScrollView nestScrollView, View editText) {
		if (editText == null || editText.getParent() == null || !(editText.getParent() instanceof View)) {return;}
		// Jumps without animation or delay, using positions from the last layout pass.
		nestScrollView.scrollTo(0,((View) editText.getParent()).getTop()+ editText.getTop());
	}

	/**
	 * Converts sp to pixels
	 * @param sp to transform
	 * @return Pixels from that sp
	 */
	public static int spToPx(Context context, int sp) {
		// Unlike dpToPx, this also follows the user's font scale.
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
	}

	/**
	 * Returns true if both strings are equal and return false otherwise when: trimmed with no CASE and
	 * also blank space removal
	 * @param conjunctionOne conjunction number 1
	 * @param conjunctionTwo conjunction number 2
	 * @return true if they're the same
	 */
	public static Boolean stringsEqualsTrimCase(String conjunctionOne, String conjunctionTwo) {
		// Trims, upper-cases with the default locale and removes every plain space, so "New York"
		// equals " newyork ". A null argument throws.
		return conjunctionOne.trim().toUpperCase().replace(" ", "").equals(conjunctionTwo.trim().toUpperCase().replace(" ", ""));
	}

	/**
	 * Returns a list based on it's size by returning a sublist of zero to the max number based
	 * on the passed in maximum value.
	 * @param aList           Card list on which to perform the operation
	 * @param maximumNumber number of cards to display
	 * @param fromPosition  starting index to slice the list
	 * @return A sublist or equal list based on the provided factor
	 */
	public static List<CreditCard> sublistZeroMaxNCardsFromPosition(List<CreditCard> aList, int maximumNumber, int fromPosition) {
		// A start at or past the end gives an empty list. Otherwise the result holds at most
		// maximumNumber items from fromPosition and is always a new list. With 10 cards,
		// fromPosition 8 and maximumNumber 5 gives cards 8 and 9.
		if (fromPosition >= aList.size()) {
			return new ArrayList<CreditCard>();
		}
		return maximumNumber + fromPosition > aList.size() ? new ArrayList<CreditCard>(aList.subList(fromPosition, aList.size())) :
			new ArrayList<CreditCard>(aList.subList(fromPosition, maximumNumber + fromPosition));
	}

	/**
	 * Gets a dollar formatted string from a double
	 * @param d double to parse
	 * @return the string with the $ and comma formatting
	 */
	public static String toMoneyFormat(double d) {
		// Symbols come from the device locale and no trailing zero is added: 1234.5 gives
		// "$1,234.5" in a US locale.
		DecimalFormat df = new DecimalFormat("###,###.##");
		return "$" + df.format(d);
	}

	/**
	 * Gets the amount rounded to the nearest thousand, in thousands, with a K at the end
	 * (i.e: 24456 gives $24K)
	 * @param d the amount to turn in ...K format
	 * @return the ...K format amount, or null if it's not above 1K
	 */
	public static String toMoneyFormatToNearestHundred(Double d) {
		int baseHundreds = 1000;
		// Divides by 1000 and rounds to the nearest whole thousand, so 24456 becomes 24 and 1500
		// becomes 2. The multiply and divide by 1000 cancel out.
		int potentialToInt = (int) Math.round(d / baseHundreds) * baseHundreds;
		potentialToInt = potentialToInt / baseHundreds;

		String result = null;

		// Only results above 1 thousand in absolute value produce text. 1499 rounds to 1 and gives
		// null, while -2600 gives "$3K" with the sign dropped.
		if (Math.abs(potentialToInt) > 1) {
			result = toMoneyFormat(Math.abs(potentialToInt)).concat("K");
		}

		return result;
	}

	/**
	 * Converts a String to Title Case (names) from
	 * @param chars String to parse
	 * @return String with remapped data
	 */

	public static String toTitleCase(String chars) {

		StringBuilder builder = new StringBuilder();
		boolean keepMayus = true;
		// The whole string is lowercased first, and only the character after a space is
		// capitalized: "NEW-YORK CITY" gives "New-york City".
		for (char c : chars.toLowerCase().toCharArray()) {

			if (Character.isSpaceChar(c))
				keepMayus = true;
			else if (keepMayus) {
				c = Character.toTitleCase(c);
				keepMayus = false;
			}

			builder.append(c);
		}

		return builder.toString();
	}

	/**
	 * @param toParse value to try parsing
	 * @return true if the string can be turned into a double
	 */

	public static boolean tryParseDouble(String toParse) {

		boolean isValidDouble;

		try {
			// parseDouble also accepts "NaN", "Infinity", "1e3" and surrounding whitespace, so
			// these count as valid.
			Double.parseDouble(toParse);
			isValidDouble = true;
		} catch (NumberFormatException ex) {
			isValidDouble = false;
		}

		return isValidDouble;
	}

	/**
	 * @param toParse value to try parsing
	 * @return true if the string can be turned into an int
	 */

	public static boolean tryParseInt(String toParse) {

		boolean isValidInteger;

		try {
			// A sign is allowed, but decimals and values outside the int range are not: "+5" is
			// valid, while "5.0" and "3000000000" are not.
			Integer.parseInt(toParse);
			isValidInteger = true;
		} catch (NumberFormatException ex) {
			isValidInteger = false;
		}

		return isValidInteger;
	}

	/**
	 * Updates question textview content description to be spoken in Talkback
	 * @param context
	 * @param questionTextView
	 * @param participatoryQuestionsRadioGroup
	 */
	public static void updateQuestionTextViewContentDescription(final Context context, TextView questionTextView,
																RadioGroup participatoryQuestionsRadioGroup) {

		if (context != null) {
			String answerText = "None";

			int radioButtonID = participatoryQuestionsRadioGroup.getCheckedRadioButtonId();
			// -1 means nothing is checked, so the answer stays "None".
			if (radioButtonID != -1) {
				answerText = ((RadioButton) participatoryQuestionsRadioGroup.findViewById(participatoryQuestionsRadioGroup.getCheckedRadioButtonId())).getText().toString();
			}

			questionTextView.setContentDescription(
					context.getString(R.string.desc_question_questiontapped, questionTextView.getText().toString(),
							answerText)
			);
		}
	}

	/***
	 * Activate phone vibration
	 *
	 * @param context
	 * @param milliseconds to vibrate
	 */
	public static void vibratePhone(Context context, Integer milliseconds) {
		if (context != null) {
			try {
				Vibrator vibrator;
				// VibrationEffect needs API 26 or later, and createOneShot requires a positive
				// duration. A null milliseconds fails on unboxing and is absorbed by the catch.
				if ((vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)) != null) {
					vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
				}
			} catch (NullPointerException ex) {
			}
		}
	}
}
