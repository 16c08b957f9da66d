/*
 * Declares accessor methods that each return one dependency, among them the Application and two
 * nb.a_2<String> values that differ only by method name, so callers pick one by which method they
 * call.
 */
package app.di;

import android.app.Application;

import r9.b1_2;
import r9.o0_2;
import r9.r0_2;
import r9.v_2;
import r9.z0_2;

public interface AppComponent {

    v_2 provideV();

    r0_2 provideR0();

    u8.d_2 provideU8D();

    Application provideApplication();

    nb.a_2<String> provideStringA();

    r9.b_2 provideB();

    r9.f_2 provideF();

    o0_2 provideO();

    u9.a_2 provideU();

    za.d_2 provideZaD();

    r9.j_2 provideJ();

    b1_2 provideB1();

    r7.a_2 provideR7A();

    v9.m_2 provideM();

    nb.a_2<String> provideStringB();

    z0_2 provideZ0();
}
