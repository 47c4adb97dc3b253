// Stand-in for the beauty/sensing engine's hook for the host's filter manager (external sense
// library, not in this build): the app registers its implementation under
// "/beauty/service/IBeautyFilterManager"; no code in this build calls a member of it.
package com.bramevo.android.module.external_sense_library.listener;

public interface IBeautyFilterManager {
}
