package base;

import androidx.appcompat.app.AppCompatActivity;

/** The common base of the app's pages. */
public abstract class BaseActivity extends AppCompatActivity {
}
