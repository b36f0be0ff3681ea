/*
 * A header view that fetches an article of the day, shows its title and image, and opens the
 * article's page when tapped. On construction it inflates its layout. If FCArticleOfTheDayData
 * already holds a fetched article, it renders that at once; otherwise it posts a request. The
 * request's response is parsed into that shared object and then rendered. Because the data lives
 * in a singleton, later instances skip the network, and all click handlers act only once the
 * fetched flag is set.
 */
package `in`.co.obtato.feelcom.fcviews

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.squareup.picasso.Picasso

import `in`.co.obtato.application.AppConstants
import `in`.co.obtato.application.R
import `in`.co.obtato.feelcom.mainframe.MainActivity

import org.json.JSONArray
import org.json.JSONTokener

import java.util.Hashtable

class FCArticleOfTheDayView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var staticHeaderImageView: ImageView
    private var headerImageView: ImageView
    private var articleOfTheDayView: TextView
    private var articleTitleView: TextView
    private var articleTitleParent: LinearLayout

    init {
        // Both the inflater lookup and the click handlers rely on the context being MainActivity;
        // another context makes this cast throw.
        val mainActivity = context as MainActivity
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.fcview_article_of_the_day_layout, this, true)
        // Inflating with attachToRoot true into this empty layout makes the layout's root child 0,
        // and that root must be a FrameLayout.
        val rootView = getChildAt(0) as FrameLayout
        staticHeaderImageView = rootView.findViewById(R.id.static_header_image_view)
        headerImageView = rootView.findViewById(R.id.header_image_view)
        articleOfTheDayView = rootView.findViewById(R.id.article_of_the_day)
        articleTitleView = rootView.findViewById(R.id.article_title)
        articleTitleParent = rootView.findViewById(R.id.article_title_parent)
        val loadAnimation: Animation = AnimationUtils.loadAnimation(mainActivity,R.anim.blinkslow)
        articleOfTheDayView.startAnimation(loadAnimation)
        // All three click targets share one handler, which does nothing until an article has been
        // fetched.
        rootView.setOnClickListener { showArticleOfTheDay(mainActivity) }
        articleTitleView.setOnClickListener { showArticleOfTheDay(mainActivity) }
        articleOfTheDayView.setOnClickListener { showArticleOfTheDay(mainActivity) }

        // Without cached data, the views keep their layout defaults until the response arrives.
        if(FCArticleOfTheDayData.articleOfTheDayFetched){
            updateArticleOfTheDayUI()
        }
        else{
            getArticleOfTheDay(mainActivity)
        }
    }

    /**
     * Posts form parameters to articleOfTheDayAPI. A server error is only logged and leaves the
     * fetched flag false, so the next view constructed tries again.
     */
    private fun getArticleOfTheDay(context: MainActivity){
        val serverURL = AppConstants.articleOfTheDayAPI

        val myRequest: StringRequest =
            object : StringRequest(Method.POST,
                serverURL,
                Response.Listener { response ->
                    getArticleOfTheDayData(response)
                    // This runs even when parsing failed; the flag check inside it then leaves the
                    // views unchanged.
                    updateArticleOfTheDayUI()
                },
                Response.ErrorListener { error ->
                    Log.d("ArticleOFTheDayError", "servererror")
                }
            ) {
                @Throws(AuthFailureError::class)
                override fun getParams(): Map<String, String> {
                    // getParams supplies the POST form body; a Hashtable rejects null keys and
                    // values.
                    val params: MutableMap<String, String> =
                        Hashtable()
                    params["androidapikey"] = "YOUR_ANDROID_API_KEY"
                    return params
                }
            }
        val queue = Volley.newRequestQueue(context)
        queue.add(myRequest)
    }

    /**
     * Expects a top-level JSON array of objects, each with string fields category, title, excerpt,
     * slug and image. If a later entry lacks a key, the fields assigned from it before the failure
     * stay. They mix with the previous entry's values, and the flag stays true.
     */
    private fun getArticleOfTheDayData(response: String){

        try {
            // A response whose top-level value is not an array makes this cast throw, which the
            // catch below absorbs.
            var jsonArray = JSONTokener(response).nextValue() as JSONArray
            val jsonLength = jsonArray.length()
            // Each entry overwrites the previous one, so the last entry wins. An empty array, or a
            // first entry that lacks a key, leaves articleOfTheDayFetched false.
            for ( i in 0..jsonLength-1){
                FCArticleOfTheDayData.articleOfTheDayCategory = jsonArray.getJSONObject(i).getString("category")
                FCArticleOfTheDayData.articleOfTheDayTitle = jsonArray.getJSONObject(i).getString("title")
                FCArticleOfTheDayData.articleOfTheDayExcerpt = jsonArray.getJSONObject(i).getString("excerpt")
                FCArticleOfTheDayData.articleOfTheDaySlug = jsonArray.getJSONObject(i).getString("slug")
                FCArticleOfTheDayData.articleOfTheDayImage = jsonArray.getJSONObject(i).getString("image")
                FCArticleOfTheDayData.articleOfTheDayFetched = true
            }

        } catch (e: Exception) {
            // Every parse failure ends here with a log line only; the fetched flag keeps whatever
            // value it had.
            Log.d("JSON Parsing", "Json Parsing Error")
        }
    }

    private fun updateArticleOfTheDayUI(){
        if(FCArticleOfTheDayData.articleOfTheDayFetched){
            articleOfTheDayView.visibility = View.VISIBLE
            articleTitleParent.visibility = View.VISIBLE
            articleTitleView.text = FCArticleOfTheDayData.articleOfTheDayTitle
            // Picasso loads the image asynchronously and shows the front_header drawable if the
            // load fails.
            Picasso.get().load(FCArticleOfTheDayData.articleOfTheDayImage).error(R.drawable.front_header).into(headerImageView)
        }
    }

    private fun showArticleOfTheDay(mainActivity: MainActivity){
        if(FCArticleOfTheDayData.articleOfTheDayFetched) {
            var intent: Intent
            // If building the flagged intent throws, the fallback builds the same page URI without
            // FLAG_ACTIVITY_NEW_TASK.
            try {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.articles.example/"+FCArticleOfTheDayData.articleOfTheDaySlug+"/")
                )
                // The page is built as the fixed site prefix plus the slug plus a trailing slash;
                // for slug "abc" the path ends in "/abc/".
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            } catch (e: Exception) {
                intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://www.articles.example/"+FCArticleOfTheDayData.articleOfTheDaySlug+"/")
                )
            }
            mainActivity.startActivity(intent)
        }
    }

    private fun underLineText(mString:String): SpannableString {
        val content = SpannableString(mString)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

}
