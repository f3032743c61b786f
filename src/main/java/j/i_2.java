package j;

import androidx.appcompat.app.AppCompatActivity;

/**
 * appcompat's AppCompatActivity under the tree's name; it is also the fragment activity the tree
 * calls n0.z_2.
 */
public class i_2 extends AppCompatActivity implements n0.z_2 {
}
