/*
 * The user-agreement screen builds its text in code: it reads the company name and contact email
 * from string resources and joins them into one long agreement. PrivacyActivity supplies the
 * window, the scrolling text view and the close image, and this class swaps in its own text.
 */
package meta_233.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.thlbd.net.meta.R;

/**
 * The user-agreement screen: PrivacyActivity's window, layout and close image, with the
 * agreement's text in place of the policy's.
 */
public class UserAgreeActivity extends PrivacyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it sets the layout that holds tv_privacy_desc.
        // The text set below then replaces the policy text the parent put there, while the
        // scrolling and the close image stay as the parent set them.
        super.onCreate(savedInstanceState);
        // The company name is read once and used twice, in the opening and in the
        // intellectual-property section.
        String company = getResources().getString(R.string.text_company_name);
        TextView tvDesc = findViewById(R.id.tv_privacy_desc);
        tvDesc.setText("用户协议\n\n" +
                "欢迎您使用本游戏。本游戏由" + company + "（以下简称“我们”）提供。" +
                "请您在使用前仔细阅读本协议，您开始使用本游戏即表示您已阅读并同意本协议。\n\n" +
                "一、服务内容\n\n本游戏向您提供休闲游戏服务，游戏中的广告由第三方广告服务平台提供。\n\n" +
                "二、用户行为规范\n\n您应遵守国家法律法规，不得利用本游戏从事违法违规活动，不得以外挂、破解等方式干扰游戏的正常运行。\n\n" +
                "三、知识产权\n\n本游戏中的文字、图片、音频、视频等内容的知识产权归" + company + "或相关权利人所有，未经许可不得使用。\n\n" +
                "四、未成年人保护\n\n未成年人应在父母或其他监护人的指导下使用本游戏，并合理安排游戏时间。\n\n" +
                "五、个人信息保护\n\n我们按照《隐私政策》收集、使用和保护您的个人信息。\n\n" +
                "六、协议的变更\n\n我们可能适时修改本协议，修改后的协议将在游戏内公布，您继续使用即视为同意修改后的协议。\n\n" +
                "七、联系我们\n\n如您对本协议有任何疑问，请发送邮件至：" +
                getResources().getString(R.string.text_email) + "\n\n\n");
    }
}
