/*
 * Declares an empty AppCompatActivity subclass that adds no behavior of its own.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

}
